package unnamed;

/**
 * Enum verifier of SettingsProto's first enum field.
 */
public final class SettingsStrings implements EnumVerifier {
    public static final SettingsStrings VERIFIER = new SettingsStrings();
}
