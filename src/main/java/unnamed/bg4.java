package unnamed;

/**
 * A sequence (Kotlin's Sequence) under its shrunk name; the iterator sequences build on it.
 */
public interface bg4 extends kotlin.sequences.Sequence {
}
