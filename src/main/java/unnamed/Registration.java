package unnamed;

import java.util.concurrent.Executor;

/** A listener and the executor its calls run on. */
public final class Registration {
    public final PlaybackListener listener;
    public final Executor executor;

    public Registration(PlaybackListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
