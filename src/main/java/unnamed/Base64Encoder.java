package unnamed;

/**
 * Enum verifier of ProtoBaseMessage's second enum field (the name also holds BufferingMonitor's DEFAULT).
 */
public final class Base64Encoder implements EnumVerifier {
    public static final Base64Encoder INSTANCE = new Base64Encoder();
}
