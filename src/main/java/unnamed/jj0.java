package unnamed;

/** A consumer of one value (media3 Consumer). */
public interface jj0 {
    void accept(Object value);
}
