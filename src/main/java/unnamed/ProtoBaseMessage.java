/*
 * A protocol buffer message type that answers the runtime's requests through one dispatch method,
 * and registers a shared default instance when the class loads.
 */
package unnamed;

public final class ProtoBaseMessage extends GeneratedMessageBase {

    private int stateFlags;

    private int fieldCount;

    private int fieldNumber;

    private int fieldOffset;

    private static final ProtoBaseMessage DEFAULT_INSTANCE;

    /**
     * Starts at 2 until dynamicMethod stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {

        // Requests are numbered from 1: 1 returns the memoized flag, 3 the message info, 4 a new
        // instance, 5 a builder on the default instance and 6 that instance. Request 2, and any
        // other number, stores 0 in the flag when arg is null and 1 otherwise.
        switch (method - 1) {

            case 0:
                return memoizedIsInitialized;

            case 2:

                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                FieldEnumVerifier.INSTANCE,
                                "",
                                "",
                                Base64Encoder.INSTANCE});

            case 3:
                return new ProtoBaseMessage();
            case 4:
                return new ProtoBaseMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

            default:

                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoBaseMessage();

        GeneratedMessageBase.registerDefaultInstance(
                ProtoBaseMessage.class, DEFAULT_INSTANCE);
    }
}
