package unnamed;

/**
 * Gives a Result when run.
 */
public interface ValueSupplier {
    Result run();
}
