package unnamed;

/**
 * Alias of RawMessageInfo.
 */
public final class q56 extends RawMessageInfo {
    public q56(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
