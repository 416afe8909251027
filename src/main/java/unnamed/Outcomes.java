package unnamed;

/** Kotlin's Result as a Pigeon reply callback receives it. */
public final class Outcomes {
}
