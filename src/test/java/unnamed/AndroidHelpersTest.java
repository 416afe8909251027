/*
 * Tests two small view-side helpers: ViewHotspotHelper passing a hotspot on to the view's
 * drawableHotspotChanged callback, and ObserverRegistry fanning adapter change notifications out
 * to registered AdapterDataObserver instances.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {
    @Test
    public void hotspotGoesToTheView() {
        float[] got = new float[2];
        // The anonymous view stores the coordinates it receives, so the test can check that x and
        // y arrive unchanged and in that order.
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void drawableHotspotChanged(float x, float y) {
                got[0] = x;
                got[1] = y;
            }
        };
        ViewHotspotHelper.setHotspot(view, 3f, 4f);
        assertEquals(3f, got[0], 0f);
        assertEquals(4f, got[1], 0f);
    }

    @Test
    public void everyObserverIsTold() {
        ObserverRegistry registry = new ObserverRegistry();
        assertFalse(registry.hasObservers());
        registry.notifyLatestAdded(); // none registered: nothing happens
        List<String> told = new ArrayList<>();
        registry.registerObserver(new AdapterDataObserver() {
            @Override
            public void onLatestAdded() {
                told.add("first added");
            }
        });
        // Only this second observer also overrides onLatestMoved, so only it reacts to the move
        // notification; callbacks an observer does not override do nothing.
        registry.registerObserver(new AdapterDataObserver() {
            @Override
            public void onLatestAdded() {
                told.add("second added");
            }

            @Override
            public void onLatestMoved() {
                told.add("second moved");
            }
        });
        assertTrue(registry.hasObservers());
        registry.notifyLatestAdded();
        registry.notifyLatestMoved();
        registry.notifyLatestReset();
        // Observers are told in reverse registration order, so the later one reports first, and
        // the reset notification adds nothing because neither observer overrides it.
        assertEquals(List.of("second added", "first added", "second moved"), told);
    }
}
