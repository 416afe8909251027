package unnamed;

/** A player session's tracks and who is told about them. */
public final class PlayerSession {
    public final TrackStore tracks = new TrackStore();
    public final ChangeNotifier notifier = new ChangeNotifier();
}
