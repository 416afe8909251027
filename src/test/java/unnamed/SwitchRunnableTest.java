/*
 * Robolectric tests that build SwitchRunnable objects from the pieces one action needs, run them
 * synchronously and check the effect. Most of them pass a trailing number, while some constructors
 * take none. The actions cover Flutter channel calls, surface visibility, image delivery, player
 * analytics and media listeners, media session commands and results, transport and work events,
 * and UI library callbacks. The last test checks that ListenerBroadcaster does not call listeners
 * directly but queues each call on the executor of each registration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.androidtv.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    @Test
    public void callsDartOnTheActivityChannels() {
        // The handler registered under the navigation channel's name captures what the runnable
        // sends to Dart on the cached engine.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> calls = new ArrayList<>();
        MainActivity.cachedEngine.getDartExecutor().setDartMessageHandler(activity.navigationChannel.name, (message, reply) -> calls.add(message));
        // Axis "x" and direction "right" become an onNavigate call whose arguments are a map of
        // the two.
        new SwitchRunnable(activity, "x", "right", 12).run();
        MethodCall call = (MethodCall) calls.get(0);
        assertEquals("onNavigate", call.method);
        assertEquals(Map.of("axis", "x", "direction", "right"), call.arguments);
        // With the activity's channel set to null, the next runnable sends nothing, so the count
        // stays at 1.
        activity.channel = null;
        new SwitchRunnable(activity, "onAny", null, 11).run();
        assertEquals(1, calls.size());
    }

    @Test
    public void showsTheSurfaceOnceReady() {
        SurfaceView surface = new SurfaceView(RuntimeEnvironment.getApplication());
        FlutterSurfaceView view = new FlutterSurfaceView(RuntimeEnvironment.getApplication());
        view.setVisibility(View.INVISIBLE);
        SurfaceCallback callback = new SurfaceCallback();
        surface.getHolder().addCallback(callback);
        // Running against the surface holder and its callback makes the invisible
        // FlutterSurfaceView visible.
        new SwitchRunnable(surface.getHolder(), callback, view, 19).run();
        assertEquals(View.VISIBLE, view.getVisibility());
        List<Object> images = new ArrayList<>();
        // The image task hands exactly one bitmap to its consumer.
        new SwitchRunnable(new ImageTask((bitmap, format) -> images.add(bitmap)), null, null).run();
        assertEquals(1, images.size());
    }

    @Test
    public void playerEventsReachAnalyticsAndListeners() {
        // The player needs a renderers factory and a fixed track selector before PlayerCore can be
        // built; its analytics collector then serves as the event sink.
        PlayerBuilder builder = new PlayerBuilder(RuntimeEnvironment.getApplication(),
                new RenderersFactorySupplier(0, null, new PlayerRenderersFactory(null, null, null, false, null, null, null, null)));
        builder.trackSelectorSupplier = new FixedSupplier(0, new DefaultTrackSelector(RuntimeEnvironment.getApplication()));
        PlayerCore core = new PlayerCore(builder);
        List<Object> seen = new ArrayList<>();
        core.analyticsCollector.listeners.add((Mapper) event -> seen.add(event));
        // The audio event is recorded under event-time key 1009, and a FormatChangeEvent with
        // audio 1 reaches the listener added above.
        new SwitchRunnable(new AudioEventDispatcher(new ComponentListener(core)), null, null, 0).run();
        assertNotNull(core.analyticsCollector.eventTimes.get(1009));
        assertEquals(1, ((FormatChangeEvent) seen.get(0)).audio);

        PeriodId period = new PeriodId("p1", 0);
        Exception error = new Exception("load");
        MediaEventListener listener = new MediaEventListener() {
            public void onError(int window, PeriodId id, Exception e) {
                seen.add(window + " " + id.periodUid + " " + e.getMessage());
            }

            public void onMediaData(int window, PeriodId id, LoadData data) {
            }
        };
        // The entry supplies window 3 and the period, so onError receives "3", "p1" and the error,
        // and the listener records "3 p1 load".
        new SwitchRunnable(new ListenerEntry(3, period, listener), listener, error, 7).run();
        assertEquals("3 p1 load", seen.get(1));

        AnalyticsDispatcher analytics = core.analyticsCollector;
        // The current period uid must match a period in the timeline, so that the update sets both
        // the current and the playing period to it.
        analytics.player.currentPeriodUid = "p1";
        new SwitchRunnable(new TimelineListener(analytics), new ItemSource(new ItemList(List.of(period))), period, 14).run();
        assertSame(period, analytics.periodTracker.currentPeriod);
        assertSame(period, analytics.periodTracker.playingPeriod);
    }

    @Test
    public void sessionTasksSendCommandsAndCompleteResults() {
        SessionController impl = new SessionController();
        ControllerHost host = new ControllerHost(impl, new Handler(Looper.getMainLooper()));
        impl.connected = true;
        impl.availableSessionCommands = new SessionCommands(Collections.singleton(new Command(Bundle.EMPTY, "like")));
        // While connected, "like" is among the available commands and is added to pendingCommands.
        // After disconnecting, "other" is not added and the size stays 1.
        new SwitchRunnable(host, host, "like", Bundle.EMPTY).run();
        assertEquals("like", impl.pendingCommands.keySet().iterator().next().action);
        impl.connected = false;
        new SwitchRunnable(host, host, "other", Bundle.EMPTY).run();
        assertEquals(1, impl.pendingCommands.size());

        SettableResult target = new SettableResult();
        SessionResult done = new SessionResult(0);
        // The given result object itself becomes the target's state.
        new SwitchRunnable(target, (ResultTask) () -> { }, done, 25).run();
        assertSame(done, target.state);
        SettableResult transformed = new SettableResult();
        // The transform runs on the immediate result 2 and stores 2 * 10 = 20.
        new SwitchRunnable(FutureUtils.immediateResult(2), transformed, (Transform) v -> (Integer) v * 10, 24).run();
        assertEquals(20, transformed.state);

        SessionImpl session = new SessionImpl(RuntimeEnvironment.getApplication(), "s");
        List<RequestParams> started = new ArrayList<>();
        RequestParams params = new RequestParams(Collections.emptyList(), 0, 0L);
        // A released session skips the command handler. Once released is false, the handler
        // receives the same params object.
        session.released = true;
        new SwitchRunnable(session, (SessionCommandHandler) (s, p) -> started.add(p), params, 16).run();
        assertTrue(started.isEmpty());
        session.released = false;
        new SwitchRunnable(session, (SessionCommandHandler) (s, p) -> started.add(p), params, 16).run();
        assertSame(params, started.get(0));
    }

    @Test
    public void workAndTransportEvents() {
        EventScheduler scheduler = new EventScheduler();
        List<Exception> told = new ArrayList<>();
        // With no backend registered under 'cct', nothing is stored and the callback gets an
        // exception that names the backend. After DefaultBackend is registered, the event is
        // stored with an sdk-version metadata entry and the callback gets null.
        new SwitchRunnable(scheduler, new EventContext("cct"), told::add, new EventData("e", Map.of())).run();
        assertTrue(scheduler.stored.isEmpty());
        assertEquals("Transport backend 'cct' is not registered", told.get(0).getMessage());
        scheduler.backends.put("cct", new DefaultBackend());
        new SwitchRunnable(scheduler, new EventContext("cct"), told::add, new EventData("e", Map.of())).run();
        assertNotNull(scheduler.stored.get(0).second.metadata.get("sdk-version"));
        assertNull(told.get(1));

        WorkProcessor processor = new WorkProcessor();
        WorkerTask task = new WorkerTask(new WorkerTask.Spec("w1", 0));
        processor.workers.put("w1", task);
        List<String> executed = new ArrayList<>();
        processor.listeners.add((id, reschedule) -> executed.add(id.specId + " " + reschedule));
        // A future completed with false tells each listener "w1 false" and removes the worker from
        // the processor.
        new SwitchRunnable(processor, new FutureHolder(CompletableFuture.completedFuture(false)), task, 21).run();
        assertEquals(List.of("w1 false"), executed);
        assertNull(processor.findWorker("w1"));

        WorkRunner runner = new WorkRunner();
        runner.result = "r";
        WorkQueue queue = new WorkQueue();
        // The runner's result "r" ends up on the first item added to the queue.
        new SwitchRunnable(runner, queue, new WorkSource("s"), 20).run();
        assertEquals("r", queue.items.get(0).result);
    }

    @Test
    public void uiLibraryCallbacks() {
        List<Throwable> failures = new ArrayList<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        LoaderCallback callback = new LoaderCallback() {
            public void onLoaded(Object metadata) {
            }

            public void onFailed(Throwable error) {
                failures.add(error);
            }
        };
        // The initializer finds no font provider, so onFailed receives the error and the executor
        // is shut down afterwards.
        new SwitchRunnable(new EmojiInitializer(RuntimeEnvironment.getApplication()), callback, executor, 9).run();
        assertEquals("EmojiCompat font provider not available on this device.", failures.get(0).getMessage());
        assertTrue(executor.isShutdown());

        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        EffectOperation operation = new EffectOperation(new ScreenFragment());
        TransitionInfo info = new TransitionInfo(operation);
        // Running with the container and the view marks the transition info as a completed effect
        // of its operation.
        new SwitchRunnable(container, new View(RuntimeEnvironment.getApplication()), info, 3).run();
        assertEquals(List.of(info), operation.completedEffects);

        SelectionListener selection = new SelectionListener();
        SelectionState state = new SelectionState(new ItemOverlay(RuntimeEnvironment.getApplication()));
        selection.holder.target = state;
        // The selection listener writes "item-2" as the selected id and leaves the overlay not
        // dirty.
        new SwitchRunnable(selection, "item-2", new SelectionItem(2, null), 22).run();
        assertEquals("item-2", state.selectedId);
        assertFalse(state.overlay.dirty);

        WebViewClientProxyApi.WebViewClientImpl client = new WebViewClientProxyApi.WebViewClientImpl();
        // One call is forwarded by the web view client even though both of the other arguments are
        // null.
        new SwitchRunnable(client, null, null, 27).run();
        assertEquals(1, client.forwarded.size());
    }

    @Test
    public void broadcasterRunsEachCallOnTheRegistrationsExecutor() {
        // The registration's executor is queued::add, so calls only run when the test drains the
        // queue, and they run in call order. The failure that reaches onError is an EventStamp
        // carrying the error code 4001 and a non-negative time, not the PlaybackFailure that was
        // passed in.
        Broadcaster broadcaster = new Broadcaster();
        List<Object> heard = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        broadcaster.listeners.add(new Registration(new PlaybackListener() {
            public void onError(PlaybackFailure failure) {
                heard.add(failure);
            }

            public void onEvent(PlaybackEvent event) {
                heard.add(event.name);
            }

            public void onStart() {
                heard.add("start");
            }

            public void onStop() {
                heard.add("stop");
            }
        }, queued::add));
        ListenerBroadcaster fanOut = new ListenerBroadcaster(broadcaster);
        fanOut.onStart();
        fanOut.onEvent(new PlaybackEvent("buffering", true));
        fanOut.onError(new PlaybackFailure("decoder", null, 4001));
        fanOut.onStop();
        assertTrue(heard.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals(List.of("start", "buffering"), heard.subList(0, 2));
        EventStamp stamped = (EventStamp) heard.get(2);
        assertEquals(4001, stamped.errorCode);
        assertTrue(stamped.timeUs >= 0);
        assertEquals("stop", heard.get(3));
    }
}
