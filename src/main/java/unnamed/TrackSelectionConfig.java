package unnamed;

/** How audio may be offloaded to the device (media3 AudioOffloadPreferences): offloadMode, and b, c its two flags. */
public final class TrackSelectionConfig {
    public static final TrackSelectionConfig DEFAULT = new TrackSelectionConfig(new TrackSelectionConfigBuilder());
    public final int offloadMode;
    public final boolean b;
    public final boolean c;

    public TrackSelectionConfig(TrackSelectionConfigBuilder builder) {
        this.offloadMode = builder.offloadMode;
        this.b = builder.b;
        this.c = builder.c;
    }
}
