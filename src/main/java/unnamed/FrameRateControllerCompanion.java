package unnamed;

/** Reads a Dolby Vision compatibility mode by its label, case and surrounding blanks ignored; anything else is OFF. */
public final class FrameRateControllerCompanion {
    public static FrameRateController fromString(String label) {
        if (label != null) {
            for (FrameRateController mode : FrameRateController.values()) {
                if (mode.label.equalsIgnoreCase(label.trim())) return mode;
            }
        }
        return FrameRateController.OFF;
    }
}
