package unnamed;

/** The process-wide time source; PlaybackStarter reads it so that it exists before playback starts. */
public final class Clock {
    public static final Clock clock = new Clock();
}
