package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes a pool's threads, named prefix-1, prefix-2, … */
public final class PoolThreadFactory implements ThreadFactory {
    public final String prefix;
    final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, prefix + "-" + count.incrementAndGet());
    }
}
