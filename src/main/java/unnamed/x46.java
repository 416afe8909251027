package unnamed;

/**
 * Alias of GeneratedMessageBase (the obfuscated name of the same protobuf-lite base).
 */
public abstract class x46 extends GeneratedMessageBase {
}
