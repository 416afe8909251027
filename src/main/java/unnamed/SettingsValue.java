package unnamed;

/**
 * the sub-message held by SettingsProto. Its schema went with the blanked message info; only the type is named.
 */
public final class SettingsValue {
}
