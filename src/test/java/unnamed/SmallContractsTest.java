/*
 * Pins down four small contracts. They are a predicate asking whether its stored value is an
 * instance of a given class, a runnable that picks a target method by mode, a scheduler default
 * method that wraps a handler before enqueueing, and the default methods of EventCallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SmallContractsTest {
    @Test
    public void instanceOfPredicate() {
        // The argument is the class and the stored "x" is checked against it; a non-Class argument
        // fails its cast.
        assertTrue(new InstanceOfPredicate("x").test(String.class));
        assertFalse(new InstanceOfPredicate("x").test(Integer.class));
        assertThrows(ClassCastException.class, () -> new InstanceOfPredicate("x").test("not a class"));
    }

    @Test
    public void dispatchRunnableChoosesByMode() {
        List<String> calls = new ArrayList<>();
        DispatchTarget target = new DispatchTarget() {
            public void onPrimaryEvent(Object a, Object b) {
                calls.add("primary " + a + b);
            }

            public void onSecondaryEvent(Object a, Object b) {
                calls.add("secondary " + a + b);
            }
        };
        DispatchArgs args = new DispatchArgs("a", "b");
        new DispatchRunnable(args, target, 0).run();
        new DispatchRunnable(args, target, 1).run();
        // Mode 0 calls the primary method, while modes 1 and 7 both call the secondary one.
        new DispatchRunnable(args, target, 7).run();
        assertEquals(List.of("primary ab", "secondary ab", "secondary ab"), calls);
    }

    @Test
    public void schedulerPostWrapsTheHandler() {
        List<ScheduledCallback> queued = new ArrayList<>();
        CallbackScheduler scheduler = new CallbackScheduler() {
            public void start() {
            }

            public void stop() {
            }

            public void enqueue(ScheduledCallback callback) {
                queued.add(callback);
            }
        };
        EventHandler handler = new EventHandler() { };
        Runnable task = () -> { };
        // post is a default method, since only enqueue is implemented here; each call queues one
        // entry.
        scheduler.post(handler, task);
        scheduler.post(null, task);
        // A handler is wrapped in a callback of kind 6 that holds it; with null no callback is
        // made, but an entry is still queued.
        assertEquals(6, queued.get(0).callback.kind);
        assertSame(handler, queued.get(0).callback.handler);
        assertSame(task, queued.get(0).runnable);
        assertNull(queued.get(1).callback);
    }

    @Test
    public void eventCallbackDefaults() {
        int[] stopped = new int[1];
        EventCallback callback = new EventCallback() {
            public void onEvent(EventSource source, EventPayload payload, long timeMs) {
            }

            public void onStopped() {
                stopped[0]++;
            }
        };
        // Of the three defaults, two forward to onStopped and one does not; shouldRetry defaults
        // to false.
        callback.onPaused();
        callback.onFinished();
        callback.onReady();
        assertEquals(2, stopped[0]);
        assertFalse(callback.shouldRetry());
    }
}
