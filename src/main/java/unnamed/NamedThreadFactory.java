package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the named worker threads of the player's parts (kind 2: the secondary subtitle loader). */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SecondarySubtitleLoader");
        thread.setDaemon(true);
        return thread;
    }
}
