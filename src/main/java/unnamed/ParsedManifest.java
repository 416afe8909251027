package unnamed;

import java.util.List;

/** A SmoothStreaming manifest's top level: version, time scale, duration, live flag and its stream indexes. */
public final class ParsedManifest {
    public final String baseUri;
    public final int majorVersion;
    public final int minorVersion;
    public final long timeScale;
    public final long duration;
    public final boolean isLive;
    /** One {type, name, url} map per StreamIndex. */
    public final List streams;

    public ParsedManifest(String baseUri, int majorVersion, int minorVersion, long timeScale, long duration, boolean isLive, List streams) {
        this.baseUri = baseUri;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.timeScale = timeScale;
        this.duration = duration;
        this.isLive = isLive;
        this.streams = streams;
    }
}
