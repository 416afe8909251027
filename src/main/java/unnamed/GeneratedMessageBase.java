package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The protobuf-lite message base (GeneratedMessageLite). The library asks each message for what it
 * needs through dynamicMethod, keyed by the MethodToInvoke ordinal plus one: 1 memoized
 * is-initialized, 2 set memoized, 3 message info, 4 new instance, 5 new builder, 6 default instance,
 * 7 parser.
 */
public abstract class GeneratedMessageBase {
    // Default instances by message class, filled as each message class initialises.
    public static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, GeneratedMessageBase arg);

    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessageBase defaultInstance) {
        defaultInstanceMap.put(messageClass, defaultInstance);
    }
}
