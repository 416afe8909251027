/*
 * Wraps an emoji metadata load callback so that the executor running the load is shut down once
 * either outcome has been reported.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards a load's outcome, then shuts the load's executor down. */
public final class LoadCallback implements LoaderCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(Object metadata) {
        // The finally block shuts the executor down even when the wrapped callback throws, and the
        // exception still propagates.
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
