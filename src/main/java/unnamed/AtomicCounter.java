package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An AtomicInteger, the counter type the app uses. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
