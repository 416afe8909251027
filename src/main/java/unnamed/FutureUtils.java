package unnamed;

import java.util.concurrent.ExecutionException;

/** Guava's Futures helpers for done futures. */
public final class FutureUtils {
    public static ListenableResult immediateResult(Object value) {
        SettableResult future = new SettableResult();
        future.complete(value);
        return future;
    }

    /** The value of a done future, without waiting; a pending future is a caller error. */
    public static Object getDone(ListenableResult future) throws ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
