/*
 * A generated message type that answers framework requests through dynamicMethod. The static block
 * builds the one default instance and registers it before any request arrives. dynamicMethod
 * switches on method minus 1: 0 returns byte 1, 2 returns message info with empty field strings, 3
 * a new instance, 4 a builder, and 5 the default instance. Any other code, including 1, throws
 * NullPointerException through throw null.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 defaultInstance;
    private int flags_;
    private ByteBlob payload_ = ByteBlob.EMPTY;

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

}
