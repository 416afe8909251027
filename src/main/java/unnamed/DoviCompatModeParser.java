/*
 * Passes a label straight to FrameRateControllerCompanion.fromString and returns its result
 * unchanged.
 */
package unnamed;

/** Alias holder of FrameRateControllerCompanion.fromString. */
public final class DoviCompatModeParser {
    public static FrameRateController parse(String label) {
        return FrameRateControllerCompanion.fromString(label);
    }
}
