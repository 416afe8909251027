package unnamed;

/** Takes one value (media3 Consumer). */
public interface ValueConsumer {
    void accept(Object value);
}
