package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when it completes (Guava's ListenableFuture). */
public interface ListenableResult extends Future {
    void addListener(Runnable listener, Executor executor);
}
