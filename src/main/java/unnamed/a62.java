package unnamed;

/**
 * A one-argument function; as a predicate it returns a Boolean.
 */
public interface a62 {
    Object a(Object value);
}
