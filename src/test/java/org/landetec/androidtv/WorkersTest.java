/*
 * Tests the workers' startWork while the app process looks backgrounded. DartExecutor.dartProgram
 * is a static hook that plays the Dart entry point: it receives the function name and the engine,
 * and may reply on the engine's channels. A worker finishes when its Dart side sends
 * backgroundComplete, so tests without a program show the retry and failure paths. The After
 * method clears the hook so it cannot leak into the next test.
 */
package org.landetec.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workers' doWork through the Flutter stand-in's engine, with the test playing the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void inBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        // Cached importance makes the process look like it is not in the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    @After
    public void noDart() {
        DartExecutor.dartProgram = null;
    }

    private static void report(DartExecutor dart, boolean ok) {
        // Sends backgroundComplete with the ok flag, as the Dart entry point does when it
        // finishes.
        dart.handleMessageFromDart(MainActivity.BACKGROUND_CHANNEL, new MethodCall("backgroundComplete", Map.of("ok", ok)), reply -> { });
    }

    private static CompletableFuture<Result> start(ListenableWorker worker) {
        CompletableFuture<Result> result = worker.startWork();
        // Idles the main looper until the future is done, so work the worker posts can run.
        AppShell.idleUntil(result::isDone);
        return result;
    }

    @Test
    public void autoDownloadRunsTheDartCheckOnAFreshEngine() throws Exception {
        List<String> ran = new ArrayList<>();
        DartExecutor.dartProgram = (function, dart) -> {
            ran.add(function);
            report(dart, true);
        };
        // The program records which Dart function the worker started and reports success.
        assertEquals(Result.success(), start(new AutoDownloadWorker(app, new WorkerParameters(0))).get());
        assertEquals(List.of("autoDownloadMain"), ran);
    }

    @Test
    public void autoDownloadNotStartedRetriesThenGivesUpWithSuccess() throws Exception {
        // No Dart program is set, so nothing reports. The worker retries with parameters 2 and
        // returns success with 3.
        assertEquals(Result.retry(), start(new AutoDownloadWorker(app, new WorkerParameters(2))).get());
        assertEquals(Result.success(), start(new AutoDownloadWorker(app, new WorkerParameters(3))).get());
    }

    @Test
    public void watchNextSyncHandsDartTheSession() throws Exception {
        WatchNextChannelTest.installTvProvider(app);
        // The session is stored in the shared preferences file under the key shown. Dart's
        // getSession reply is ["s1"].
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.session", "s1").commit();
        List<Object> sessions = new ArrayList<>();
        DartExecutor.dartProgram = (function, dart) -> dart.handleMessageFromDart(BackgroundWorkKt.WATCH_NEXT_CHANNEL, new MethodCall("getSession", null), session -> {
            sessions.add(session);
            report(dart, true);
        });
        assertEquals(Result.success(), start(new WatchNextWorker(app, new WorkerParameters(0))).get());
        assertEquals(List.of(List.of("s1")), sessions);
    }

    @Test
    public void watchNextNotStartedRetriesThenFails() throws Exception {
        // Without a TV provider the worker succeeds at once. With one installed, parameters 2 give
        // retry and 3 give failure.
        assertEquals(Result.success(), start(new WatchNextWorker(app, new WorkerParameters(0))).get());
        WatchNextChannelTest.installTvProvider(app);
        assertEquals(Result.retry(), start(new WatchNextWorker(app, new WorkerParameters(2))).get());
        assertEquals(Result.failure(), start(new WatchNextWorker(app, new WorkerParameters(3))).get());
    }

    @Test
    public void stoppedWatchNextRunEndsWithoutRetryAndDestroysItsEngine() throws Exception {
        WatchNextChannelTest.installTvProvider(app);
        List<DartExecutor> engines = new ArrayList<>();
        // The program records its engine and never reports, so only the stop below can end the
        // run.
        DartExecutor.dartProgram = (function, dart) -> engines.add(dart);
        WatchNextWorker worker = new WatchNextWorker(app, new WorkerParameters(0));
        CompletableFuture<Result> result = worker.startWork();
        AppShell.idleUntil(() -> !engines.isEmpty());
        worker.stop();
        AppShell.idleUntil(result::isDone);
        // The stopped run's future is cancelled, not retried, and its engine no longer runs Dart.
        assertThrows(CancellationException.class, () -> result.get(1, TimeUnit.SECONDS));
        assertFalse(engines.get(0).isExecutingDart());
    }
}
