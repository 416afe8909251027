package unnamed;

/** The wall clock of datatransport's event store (WallTimeClock). */
public final class WallTimeClock {
}
