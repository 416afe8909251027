package unnamed;

/**
 * Enum verifier of ProtoBaseMessage's second enum field (the name also holds BufferingMonitor's DEFAULT).
 */
public final class Base64Encoder implements EnumVerifier {
    public static final Base64Encoder INSTANCE = new Base64Encoder();
    /**
     * protobuf-lite's generated-message info factory, which BufferingMonitor's composite asks first.
     * Nothing in the app asks either factory for a schema, so it is the same empty factory as the fallback.
     */
    public static final ProtoInfoFactory DEFAULT = new DefaultPool();
}
