package unnamed;

/**
 * A lazily evaluated sequence, Kotlin's Sequence: each iterator() walks it anew.
 */
public interface LazySequence extends kotlin.sequences.Sequence {
}
