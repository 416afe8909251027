package unnamed;

/**
 * Enum verifiers of two enum fields of ProtoMessageWithLists.
 */
public final class EnumFieldVerifiers implements EnumVerifier {
    public static final EnumFieldVerifiers FIELD_TYPE_ENUM = new EnumFieldVerifiers();
    public static final EnumFieldVerifiers FIELD_TYPE_VERIFIED_ENUM = new EnumFieldVerifiers();
}
