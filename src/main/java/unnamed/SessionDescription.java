package unnamed;

import java.util.Map;

/** A parsed SDP session (media3 SessionDescription): its attributes and media descriptions. */
public final class SessionDescription {
    public final Map attributes;
    public final u24 mediaDescriptions;

    public SessionDescription(Map attributes, u24 mediaDescriptions) {
        this.attributes = attributes;
        this.mediaDescriptions = mediaDescriptions;
    }
}
