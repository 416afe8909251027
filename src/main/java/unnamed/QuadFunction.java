/*
 * Callable taking four untyped arguments and returning an untyped result.
 */
package unnamed;

public interface QuadFunction extends BaseFunction {
    Object apply(Object first, Object second, Object third, Object fourth);
}
