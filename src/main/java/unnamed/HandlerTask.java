package unnamed;

import kotlinx.coroutines.Job;

/** 20: removes every preview channel (the channels helper synced with none); 5: cancels the job of a future that completed. */
public final class HandlerTask implements Runnable {
    public final int kind;
    public final Object target;

    public HandlerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 20) {
            ((StateHolder) target).syncChannels(EmptyList.INSTANCE);
        } else if (target != null) {
            ((Job) target).cancel(null);
        }
    }
}
