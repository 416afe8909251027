package unnamed;

/**
 * Alias of ProtoLists; u is its empty list.
 */
public final class p56 extends ProtoLists implements c56 {
    public static final p56 u = new p56();
}
