package unnamed;

// What the TrueHD packer reads from one access unit: input timing, optional output timing, samples per unit
// (0 when the unit has no major sync).
public final class AccessUnitInfo {
    public final int timing;
    public final int outputTiming;
    public final boolean hasOutputTiming;
    public final int sampleCount;

    public AccessUnitInfo(int timing, int outputTiming, boolean hasOutputTiming, int sampleCount) {
        this.timing = timing;
        this.outputTiming = outputTiming;
        this.hasOutputTiming = hasOutputTiming;
        this.sampleCount = sampleCount;
    }
}
