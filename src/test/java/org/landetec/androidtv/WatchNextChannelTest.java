/*
 * Robolectric tests for the Watch Next channel that MainActivity registers, called as Dart would
 * through AppShell.call. The calls cover periodic refresh scheduling, Watch Next programs, preview
 * channels and the one-time deep link. Programs and channels are written to a TvProvider installed
 * in the test, and those writes land after the call returns. The tests therefore poll row counts
 * with awaitRows instead of checking right away.
 */
package org.landetec.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.media.tv.TvContract;
import android.net.Uri;
import com.android.providers.tv.TvProvider;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.NetworkKind;
import unnamed.WatchNextPublisher;
import unnamed.WorkScheduler;
import unnamed.WorkSpec;
import unnamed.WatchNextProgram;

/** The Watch Next channel as MainActivity registers it, called as Dart calls it. */
@RunWith(RobolectricTestRunner.class)
public class WatchNextChannelTest {
    /**
     * The reply envelope for a call that succeeds with a null result.
     */
    private static final List<Object> DONE = Collections.singletonList(null);
    private final Context app = RuntimeEnvironment.getApplication();

    /** The TV launcher's provider and the leanback feature, as a TV has them. */
    public static void installTvProvider(Context app) {
        // Registers the provider under the android.media.tv authority that TvContract URIs use,
        // and turns on the leanback feature so the app sees a TV device.
        ProviderInfo info = new ProviderInfo();
        info.authority = "android.media.tv";
        info.packageName = "com.android.providers.tv";
        info.name = TvProvider.class.getName();
        Robolectric.buildContentProvider(TvProvider.class).create(info);
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.leanback", true);
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
    }

    static void awaitRows(Context app, Uri table, int count) throws InterruptedException {
        // Starting from -1 makes the loop query at least once, even when the expected count is 0.
        // The loop waits up to 500 × 10 ms, about 5 s, and the final assert reports the last count
        // seen.
        int rows = -1;
        for (int i = 0; i < 500 && rows != count; i++) {
            Thread.sleep(10);
            rows = app.getContentResolver().query(table, null, null, null, null).getCount();
        }
        assertEquals(count, rows);
    }

    private Object call(String method, Object args) {
        return AppShell.call(BackgroundWorkKt.WATCH_NEXT_CHANNEL, method, args);
    }

    @Test
    public void periodicRefreshIsScheduledKeptAndCancelledByName() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(DONE, call("schedulePeriodic", null));
        WorkScheduler scheduler = WorkScheduler.getInstance(app);
        WorkSpec spec = scheduler.work.get("watch_next_refresh");
        assertEquals(WatchNextWorker.class, spec.workerClass);
        // One-hour interval and a 15-minute first delay, on a connected network only.
        assertEquals(3_600_000L, spec.intervalMillis);
        assertEquals(900_000L, spec.initialDelayMillis);
        assertEquals(NetworkKind.CONNECTED, spec.constraints.networkKind);
        // Scheduling again keeps the existing work spec, the very same object, instead of
        // replacing it.
        call("schedulePeriodic", null);
        assertSame(spec, scheduler.work.get("watch_next_refresh"));
        assertEquals(DONE, call("cancelPeriodic", null));
        // Cancellation runs on the serial executor, so waiting for an empty task queued after it
        // means the cancel has been processed.
        scheduler.taskExecutor.serialExecutor.schedule(() -> { }, 0).get();
        assertFalse(scheduler.work.containsKey("watch_next_refresh"));
    }

    @Test
    public void continueWatchingRowsArePublishedAndCleared() throws Exception {
        installTvProvider(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        Map<String, Object> movie = Map.of("id", "m1", "kind", "movie", "resumePositionMs", 60000);
        // The item without an id is skipped, which is why only two rows appear.
        assertEquals(DONE, call("publish", Map.of("items", List.of(movie, Map.of("id", "e2", "kind", "episode"), Map.of("title", "no id")))));
        awaitRows(app, TvContract.WatchNextPrograms.CONTENT_URI, 2);
        List rows = new WatchNextPublisher(app).queryAllChannelPrograms();
        ContentValues m1 = ((WatchNextProgram) rows.get(0)).values;
        assertEquals("m1", m1.getAsString("internal_provider_id"));
        // The movie is stored with type 0 and watch-next type 0, and the episode with 3 and 1. The
        // resume position is written only when the item gives one.
        assertEquals(0, (int) m1.getAsInteger("type"));
        assertEquals(0, (int) m1.getAsInteger("watch_next_type"));
        assertEquals(60000, (int) m1.getAsInteger("last_playback_position_millis"));
        // The stored intent URI reopens MainActivity with the item id as an extra.
        Intent open = Intent.parseUri(m1.getAsString("intent_uri"), Intent.URI_INTENT_SCHEME);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("m1", open.getStringExtra(MainActivity.EXTRA_ITEM_ID));
        ContentValues e2 = ((WatchNextProgram) rows.get(1)).values;
        assertEquals(3, (int) e2.getAsInteger("type"));
        assertEquals(1, (int) e2.getAsInteger("watch_next_type"));
        assertFalse(e2.containsKey("last_playback_position_millis"));
        assertEquals(DONE, call("clear", null));
        awaitRows(app, TvContract.WatchNextPrograms.CONTENT_URI, 0);
    }

    @Test
    public void previewChannelsAreWrittenAndRemovedOnlyWhereSupported() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Map<String, Object> channel = Map.of("key", "recent", "title", "Recent", "items", List.of());
        // Before any TV provider exists the call still replies done, but nothing is written.
        assertEquals(DONE, call("publishChannels", Map.of("channels", List.of(channel))));
        installTvProvider(app);
        // The pause lets any write from the earlier call land before checking that the table is
        // still empty.
        Thread.sleep(100);
        awaitRows(app, TvContract.Channels.CONTENT_URI, 0);
        call("publishChannels", Map.of("channels", List.of(channel)));
        awaitRows(app, TvContract.Channels.CONTENT_URI, 1);
        assertEquals(DONE, call("clearChannels", null));
        awaitRows(app, TvContract.Channels.CONTENT_URI, 0);
    }

    @Test
    public void deepLinkIsHandedOutOnce() {
        // The activity is started with the item-id extra, as the Watch Next intent would do. The
        // link is handed out on the first call, and the second call gets null.
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_ITEM_ID, "m1");
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(List.of(Map.of("itemId", "m1")), call("getInitialDeepLink", null));
        assertEquals(DONE, call("getInitialDeepLink", null));
    }
}
