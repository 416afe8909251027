package unnamed;

/** The events of one round (media3 FlagSet). */
public final class EventFlags {
}
