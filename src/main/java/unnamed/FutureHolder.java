package unnamed;

import java.util.concurrent.Future;

/** The future of a worker run: whether to reschedule it. */
public final class FutureHolder {
    public final Future<Boolean> future;

    public FutureHolder(Future<Boolean> future) {
        this.future = future;
    }
}
