package unnamed;

/**
 * The empty map every new message starts its map fields with (MapFieldLite.emptyMapField()).
 */
public final class ProtoMaps {
    public static final ProtoMap EMPTY_MAP = new ProtoMap();
}
