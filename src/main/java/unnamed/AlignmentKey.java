package unnamed;

/** Compose's AlignmentLine. */
public final class AlignmentKey {
}
