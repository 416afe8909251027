package unnamed;

/** The audio delay the output applies to stay in sync with the picture, in ms; positive plays audio later. */
public final class AudioSyncController {
    public volatile int delayMs;
}
