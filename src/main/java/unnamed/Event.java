package unnamed;

/** Compose's Interaction: a press, hover, focus or drag begun or ended. */
public interface Event {
}
