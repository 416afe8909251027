/*
 * Checks how MotionEventState picks its state. With a MotionEvent in the holder, the state is 1
 * and event() returns that same object. Without an event, a list mixing held and lifted pointers
 * gives 2, and a null holder with one pointer gives 3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionEventStateTest {
    @Test
    public void pressComesFromTheMotionEventOrElseFromTheChanges() {
        ComponentHolder pointerInput = new ComponentHolder();
        pointerInput.motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        MotionEventState press = new MotionEventState(List.of(new MotionPointer(true, false)), new MotionEventHolder(pointerInput));
        assertEquals(1, press.state);
        assertSame(pointerInput.motionEvent, press.event());

        MotionEventHolder noEvent = new MotionEventHolder(new ComponentHolder());
        List<MotionPointer> heldAndLifted = List.of(new MotionPointer(true, true), new MotionPointer(false, true));
        assertEquals(2, new MotionEventState(heldAndLifted, noEvent).state);
        assertEquals(3, new MotionEventState(List.of(new MotionPointer(true, true)), null).state);
    }
}
