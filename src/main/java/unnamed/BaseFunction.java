package unnamed;

/**
 * Marker of the function interfaces, Kotlin's Function.
 */
public interface BaseFunction extends kotlin.Function {
}
