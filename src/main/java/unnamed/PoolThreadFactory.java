package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes a pool's threads; the pool that takes one is never built here, so no factory is either. */
public interface PoolThreadFactory extends ThreadFactory {
}
