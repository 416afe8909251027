package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An AtomicInteger under the name the tree uses. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
