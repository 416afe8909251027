package unnamed;

/**
 * protobuf-lite RawMessageInfo (ordinal 3, message info): the default instance, the encoded schema
 * string and the objects it refers to (field names, enum verifiers, element classes).
 */
public class RawMessageInfo {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
