package unnamed;

/** Whether the audio output can play a format as it is. */
public interface FormatChecker {
    boolean isSupported(TrackFormat format);
}
