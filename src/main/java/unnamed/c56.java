package unnamed;

/**
 * Alias of ProtoList.
 */
public interface c56 extends ProtoList<Object> {
}
