package unnamed;

/** The button mask last sent for each port, and the navigation pad's mask, which port 0 also carries. */
public final class PadMaskState {
    public final int[] portMasks;
    public int sharedMask;

    /** Kotlin's default-arguments constructor; every argument takes its default here: four ports. */
    public PadMaskState(int defaultsMask, boolean marker) {
        this.portMasks = new int[4];
    }

    public final int combinedMask(int port) {
        return port == 0 ? portMasks[0] | sharedMask : portMasks[port];
    }
}
