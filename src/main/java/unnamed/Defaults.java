/*
 * Holds one shared Result instance; the private constructor prevents instantiation.
 */
package unnamed;

/**
 * Shared default values.
 */
public final class Defaults {
    public static final Result RESULT = new Result();

    private Defaults() {
    }
}
