package unnamed;

/** Compose's Composition. */
public interface Message2 {
}
