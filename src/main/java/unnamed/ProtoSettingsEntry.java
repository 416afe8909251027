package unnamed;

/**
 * the element message of ProtoSettings' repeated field. Its schema went with the blanked message info; only the type is named.
 */
public final class ProtoSettingsEntry {
}
