package unnamed;

/** Something the player view listens to until it is disposed. */
public interface Subscription {
    void cancel();
}
