package unnamed;

/** protobuf-lite's schema mode: 0 builds schemas for the lite runtime. */
public final class ProtoSchemaUtil {
    public static final int MODE = 0;
}
