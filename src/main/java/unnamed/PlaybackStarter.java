package unnamed;

public interface PlaybackStarter {
    /**
     * Runs begin once, when this interface is initialized; the value is always true.
     */
    boolean started = begin();
    static boolean begin() {
        // Reading the static field forces Clock's class initialization.
        Clock clock = Clock.clock;
        return true;
    }

 }
