package unnamed;

/** datastore's shaded protobuf MessageInfoFactory: tells how a message class is laid out. */
public interface DatastoreInfoFactory {
}
