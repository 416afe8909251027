package unnamed;

/**
 * Enum verifier of SettingsProto's second enum field.
 */
public final class SettingsTypes implements EnumVerifier {
    public static final SettingsTypes VERIFIER = new SettingsTypes();
}
