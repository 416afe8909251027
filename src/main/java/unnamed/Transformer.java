package unnamed;

/** A one-argument function under the name its implementers use (java.util.function.Function's shape). */
public interface Transformer {
    Object apply(Object input);
}
