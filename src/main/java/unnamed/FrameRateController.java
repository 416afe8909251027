package unnamed;

/** How Dolby Vision profile 7 video is made playable: left alone, converted to profile 8, or converted when the device needs it. */
public enum FrameRateController {
    OFF("off"),
    PROFILE_8("profile8"),
    AUTO("auto");

    public final String label;

    FrameRateController(String label) {
        this.label = label;
    }
}
