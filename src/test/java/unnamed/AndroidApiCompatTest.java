/*
 * Exercises three Android compatibility helpers against Robolectric's platform: turning a
 * MediaRoute2Info into a router descriptor bundle, voting a surface frame rate, and probing
 * vibrator primitive support. Each test builds real platform objects, or overrides one platform
 * method to record what the helper passes in, and then checks the resulting values or logs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaRoute2Info;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Surface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiCompatTest {
    /**
     * Prefix of the extras keys the route converter reads; the test writes KEY_EXTRAS,
     * KEY_DEVICE_TYPE and KEY_CONTROL_FILTERS under it.
     */
    private static final String KEY = "androidx.mediarouter.media.";

    @Test
    public void routeInfoBecomesADescriptorOnlyWithTheRouterExtras() {
        Bundle routerExtras = new Bundle();
        routerExtras.putString("app", "x");
        ArrayList<IntentFilter> filters = new ArrayList<>(Arrays.asList(new IntentFilter("play")));
        Bundle extras = new Bundle();
        extras.putBundle(KEY + "KEY_EXTRAS", routerExtras);
        extras.putInt(KEY + "KEY_DEVICE_TYPE", 2);
        extras.putParcelableArrayList(KEY + "KEY_CONTROL_FILTERS", filters);
        MediaRoute2Info.Builder route = new MediaRoute2Info.Builder("r1", "Living room").addFeature("f")
                .setType(MediaRoute2Info.TYPE_REMOTE_TV).setDeduplicationIds(Collections.singleton("d1"));

        // The descriptor copies the nested router extras, turns the deduplication id set into a
        // list and passes the control filter list through, while the extras' own device type of 2
        // is not kept.
        Bundle bundle = AndroidApiCompat.toMediaRouteInfo(route.setExtras(extras).build()).bundle;
        assertEquals(1, bundle.getInt("deviceType")); // TYPE_REMOTE_TV wins over the extras' type
        assertEquals(1, bundle.getInt("playbackType"));
        assertEquals("x", bundle.getBundle("extras").getString("app"));
        assertEquals(Arrays.asList("d1"), bundle.getStringArrayList("deduplicationIds"));
        assertEquals(filters, bundle.getParcelableArrayList("controlFilters"));

        // Dropping only the control filters makes the conversion return null, even though the
        // router extras bundle is still present.
        extras.remove(KEY + "KEY_CONTROL_FILTERS");
        assertNull(AndroidApiCompat.toMediaRouteInfo(route.setExtras(extras).build()));
    }

    @Test
    public void frameRateVoteIsCompatibleUnlessZeroAndAFailureIsLogged() {
        ArrayList<Object> votes = new ArrayList<>();
        // Overrides setFrameRate to record each vote as rate/compatibility and to throw for a
        // negative rate.
        Surface surface = new Surface() {
            @Override
            public void setFrameRate(float frameRate, int compatibility) {
                if (frameRate < 0) {
                    throw new IllegalStateException("released");
                }
                votes.add(frameRate + "/" + compatibility);
            }
        };
        // A nonzero rate is voted with compatibility 1 and a zero rate with compatibility 0; the
        // exception for -1 is caught and logged under the VideoFrameReleaseHelper tag instead of
        // reaching the test.
        AndroidApiCompat.setSurfaceFrameRate(surface, 23.976f);
        AndroidApiCompat.setSurfaceFrameRate(surface, 0f);
        AndroidApiCompat.setSurfaceFrameRate(surface, -1f);
        assertEquals(Arrays.asList("23.976/1", "0.0/0"), votes);
        assertEquals("Failed to call Surface.setFrameRate", ShadowLog.getLogsForTag("VideoFrameReleaseHelper").get(0).msg);
    }

    @Test
    public void vibrationPrimitivesNeedClickTickAndThud() {
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        shadowOf(vibrator).setSupportedPrimitives(Arrays.asList(1, 7)); // CLICK, TICK
        // Two of the three needed primitives are not enough, so all three must be present for the
        // helper to report support.
        assertFalse(AndroidApiCompat.supportsVibrationPrimitives(context));
        shadowOf(vibrator).setSupportedPrimitives(Arrays.asList(1, 7, 2)); // and THUD
        assertTrue(AndroidApiCompat.supportsVibrationPrimitives(context));
    }
}
