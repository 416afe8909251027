package unnamed;

/** Receives the timed cues a CueParser hands out (media3 Consumer of CuesWithTiming). */
public interface CueConsumer {
    void accept(Object cues);
}
