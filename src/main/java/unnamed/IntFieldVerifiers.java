package unnamed;

/**
 * Enum verifiers of int-coded enum fields (TwoIntProtoMessage, ProtoMessageWithLists).
 */
public final class IntFieldVerifiers implements EnumVerifier {
    public static final IntFieldVerifiers FIELD_TYPE_INT = new IntFieldVerifiers();
    public static final IntFieldVerifiers FIELD_TYPE_SECONDARY_INT = new IntFieldVerifiers();
}
