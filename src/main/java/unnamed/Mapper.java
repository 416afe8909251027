package unnamed;

/**
 * A one-argument function (Kotlin's Function1).
 */
public interface Mapper {
    Object invoke(Object value);
}
