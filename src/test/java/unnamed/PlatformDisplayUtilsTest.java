/*
 * Checks the platform helpers for displays, route listing, back gestures, gainmaps and HDR color
 * spaces on a Robolectric activity. collectDisplayInfo builds an ordered map of twelve display
 * facts, labelled with the trigger it is given. Its HDR type lists use names for known types and
 * the bare number otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Gainmap;
import android.media.RouteListingPreference;
import android.os.Looper;
import android.view.Display;
import android.window.BackEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformDisplayUtilsTest {
    @Test
    public void displayInfoHasTwelveKeysInOrderAndNamesTheHdrTypes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Display display = PlatformDisplayUtils.getActivityDisplay(activity);
        // Declares HDR types 1 to 4 and 7 along with luminance values. Idling the main looper runs
        // any work that this update posted before the info is collected.
        shadowOf(display).setDisplayHdrCapabilities(display.getDisplayId(), 1000f, 500f, 0.1f, 1, 2, 3, 4, 7);
        shadowOf(Looper.getMainLooper()).idle();
        Map info = PlatformDisplayUtils.collectDisplayInfo(activity, "push");
        assertEquals("[trigger, sdkInt, present, valid, state, answered, types, supportedModeCount, sinkId, sinkConnection, modeTypes, displayCount]", info.keySet().toString());
        assertEquals("push", info.get("trigger"));
        // sdkInt reports the SDK level of the run, 35 here.
        assertEquals(35, info.get("sdkInt"));
        assertEquals("on", info.get("state"));
        assertEquals(true, info.get("answered"));
        // Types 1 to 4 get names and 7 has none, so it appears as "7"; the display modes report
        // the same list.
        assertEquals(Arrays.asList("DOLBY_VISION", "HDR10", "HLG", "HDR10_PLUS", "7"), info.get("types"));
        assertEquals(info.get("types"), info.get("modeTypes"));
        assertEquals(display.getSupportedModes().length, info.get("supportedModeCount"));
        assertEquals(1, info.get("displayCount"));
        // A null capability set gives an empty list rather than failing.
        assertTrue(PlatformDisplayUtils.hdrTypeNames(null).isEmpty());
    }

    @Test
    public void routeListingKeepsItemsInOrder() {
        List<RouteListingItem> items = Arrays.asList(new RouteListingItem("tv", 1), new RouteListingItem("speaker", 0));
        // Items keep the order they are given in, and the boolean turns on system ordering.
        RouteListingPreference preference = PlatformDisplayUtils.buildRouteListingPreference(new RouteListing(items, true));
        assertEquals(2, preference.getItems().size());
        assertEquals("tv", preference.getItems().get(0).getRouteId());
        assertEquals("speaker", preference.getItems().get(1).getRouteId());
        assertTrue(preference.getUseSystemOrdering());
    }

    @Test
    public void backEventTakesTheSwipeEdgeFirst() {
        // createBackEvent takes the swipe edge first, then touch x, touch y and progress.
        BackEvent event = PlatformDisplayUtils.createBackEvent(BackEvent.EDGE_RIGHT, 10f, 20f, 0.5f);
        assertEquals(BackEvent.EDGE_RIGHT, PlatformDisplayUtils.getSwipeEdge(event));
        assertEquals(10f, PlatformDisplayUtils.getTouchX(event), 0f);
        assertEquals(0.5f, PlatformDisplayUtils.getProgress(event), 0f);
    }

    @Test
    public void gainmapsCompareByValueAndWriteIndexedUniforms() {
        Gainmap gainmap = new Gainmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ALPHA_8));
        // Gainmaps compare by value. One gainmap equals itself, but one sharing its contents with
        // a different gamma does not.
        assertTrue(PlatformDisplayUtils.gainmapsEqual(gainmap, gainmap));
        Gainmap other = new Gainmap(gainmap.getGainmapContents());
        other.setGamma(2f, 2f, 2f);
        assertFalse(PlatformDisplayUtils.gainmapsEqual(gainmap, other));
        ShaderUniformWriter uniforms = new ShaderUniformWriter();
        // Uniform names take the index as a suffix, so index 2 writes uGainmapIsAlpha2. Its value
        // is 1 because the contents are an ALPHA_8 bitmap.
        PlatformDisplayUtils.populateGainmapUniforms(uniforms, gainmap, 2);
        assertEquals(1, uniforms.uniforms.get("uGainmapIsAlpha2"));
    }

    @Test
    public void onlyTheBt2020SpecsHaveAnHdrColorSpace() {
        // The bt2020Pq spec maps to the platform's BT2020_PQ instance, and a default spec maps to
        // null.
        assertSame(ColorSpace.get(ColorSpace.Named.BT2020_PQ), PlatformDisplayUtils.getHdrColorSpace(ColorSpaceSpecs.bt2020Pq));
        assertNull(PlatformDisplayUtils.getHdrColorSpace(new ColorSpaceSpec()));
    }
}
