package unnamed;

/** Builder of TrackSelectionConfig; a 0 keeps offload off, 1 enables it. */
public final class TrackSelectionConfigBuilder {
    public int offloadMode;
    public boolean b;
    public boolean c;
}
