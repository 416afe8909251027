package unnamed;

/** protobuf-lite's empty message-info factory, the fallback of the composite one. */
public final class DefaultPool implements ProtoInfoFactory {
}
