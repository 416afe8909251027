package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's task executor: its work runs in order on q. */
public final class bu {
    public final pg4 q;

    public bu(Executor background) {
        this.q = new pg4(background);
    }
}
