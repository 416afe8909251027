package unnamed;

/** A message for one of the player's components, filled in and then sent once (media3 PlayerMessage). */
public final class QueuedPlayerMessage {
    public final Object target;
    public int type;
    public Object payload;
    public boolean isSent;

    public QueuedPlayerMessage(Object target) {
        this.target = target;
    }

    public final QueuedPlayerMessage send() {
        Checks.checkState(!isSent);
        isSent = true;
        if (target instanceof MessageTarget) {
            ((MessageTarget) target).handleMessage(type, payload);
        }
        return this;
    }

    /** A component that takes player messages (media3 PlayerMessage.Target). */
    public interface MessageTarget {
        void handleMessage(int type, Object payload);
    }
}
