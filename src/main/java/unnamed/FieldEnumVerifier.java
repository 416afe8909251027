package unnamed;

/**
 * Enum verifier of ProtoBaseMessage's first enum field.
 */
public final class FieldEnumVerifier implements EnumVerifier {
    public static final FieldEnumVerifier INSTANCE = new FieldEnumVerifier();
}
