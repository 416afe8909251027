package unnamed;

/** datastore's shaded protobuf message-info factories: kind 0 for generated messages, kind 1 the empty fallback. */
public final class DatastoreFactoryImpl implements DatastoreInfoFactory {
    public static final DatastoreFactoryImpl INSTANCE = new DatastoreFactoryImpl(0);
    public final int kind;

    public DatastoreFactoryImpl(int kind) {
        this.kind = kind;
    }
}
