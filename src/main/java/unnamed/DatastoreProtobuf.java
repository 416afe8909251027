package unnamed;

/** datastore's shaded protobuf Protobuf: the one schema registry. */
public final class DatastoreProtobuf {
    public static final DatastoreProtobuf INSTANCE = new DatastoreProtobuf();
}
