package unnamed;

/**
 * the element message of ProtoMessageWithLists' entries. Its schema went with the blanked message info; only the type is named.
 */
public final class ProtoEntry {
}
