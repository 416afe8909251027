package unnamed;

/** Builder of TrackSelectionConfig; a 0 keeps offload off, 1 enables it. */
public final class TrackSelectionConfigBuilder {
    public int a;
    public boolean b;
    public boolean c;
}
