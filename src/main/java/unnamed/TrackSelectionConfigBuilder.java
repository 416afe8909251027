package unnamed;

/** Builder of TrackSelectionConfig; offloadMode 0 keeps offload off, 1 enables it. */
public final class TrackSelectionConfigBuilder {
    public int offloadMode;
    public boolean b;
    public boolean c;
}
