package unnamed;

/** Takes one value (java.util.function.Consumer as media3 uses it for listener events). */
public interface ObjectConsumer {
    void accept(Object value);
}
