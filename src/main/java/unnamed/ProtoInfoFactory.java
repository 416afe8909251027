package unnamed;

/** protobuf-lite's MessageInfoFactory: tells how a message class is laid out. */
public interface ProtoInfoFactory {
}
