package unnamed;

/** A consumer of one value (media3 Consumer) under its obfuscated name: an ObjectConsumer. */
public interface jj0 extends ObjectConsumer {
}
