package unnamed;

/** A function applied to a future's value (Guava's Function in Futures.transform). */
public interface Transform {
    Object apply(Object value);
}
