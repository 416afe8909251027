package unnamed;

/** datastore's shaded protobuf CompositeMessageInfoFactory: asks its factories in turn. */
public final class DatastoreCompositeFactory implements DatastoreInfoFactory {
    public DatastoreInfoFactory[] factories;
}
