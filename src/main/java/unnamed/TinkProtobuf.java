package unnamed;

/** Tink's shaded protobuf Protobuf: the one schema registry. */
public final class TinkProtobuf {
    public static final TinkProtobuf INSTANCE = new TinkProtobuf();
}
