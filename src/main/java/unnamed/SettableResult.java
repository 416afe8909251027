/*
 * get blocks until settle stores the first non-null state and wakes the waiters. Listeners added
 * before settlement are queued and handed to their executors at settlement; those added after are
 * handed over at once. value turns the stored state back into a result or an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside (Guava's SettableFuture). state is null while pending, then the
 * value (NULL for null), an ErrorResult or a CancelledState; only the first completion counts.
 */
public final class SettableResult implements ListenableResult {
    /**
     * Needed because a null state means still pending, so a null result must be stored as
     * something else.
     */
    static final Object NULL = new Object();
    public volatile Object state;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public final boolean complete(Object value) {
        return settle(value == null ? NULL : value);
    }

    public final boolean fail(Throwable error) {
        return settle(new ErrorResult(error));
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return settle(new CancelledState(mayInterrupt));
    }

    private boolean settle(Object newState) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            // A second complete, fail or cancel returns false and changes nothing.
            if (state != null) return false;
            state = newState;
            notifyAll();
            // The listeners are copied and cleared under the lock but run after it is released, so
            // listener code never holds this object's lock and no listener is run twice.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Each listener goes to its own executor, in the order it was added.
        for (Object[] entry : toRun) ((Executor) entry[1]).execute((Runnable) entry[0]);
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // Checked under the same lock as settle, so each listener is either queued before
            // settlement or run here, never missed.
            if (state == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public final boolean isCancelled() {
        return state instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return state != null;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (state == null) wait();
        return value();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each early wakeup waits only the time left; for example,
        // a 100 ms timeout woken after 30 ms waits about 70 ms more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (state == null) {
            long left = end - System.nanoTime();
            // Throws only while still pending; a state set just before the deadline is returned.
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return value();
    }

    private Object value() throws ExecutionException {
        Object current = state;
        if (current instanceof CancelledState) throw new CancellationException("Task was cancelled.");
        if (current instanceof ErrorResult) throw new ExecutionException(((ErrorResult) current).exception);
        // Maps the sentinel back to null, so complete(null) makes get return null.
        return current == NULL ? null : current;
    }
}
