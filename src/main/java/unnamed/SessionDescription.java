package unnamed;

import java.util.Map;

/** A parsed SDP session (media3 SessionDescription): its attributes and media descriptions. */
public final class SessionDescription {
    public final Map attributes;
    public final RegularImmutableList mediaDescriptions;

    public SessionDescription(Map attributes, RegularImmutableList mediaDescriptions) {
        this.attributes = attributes;
        this.mediaDescriptions = mediaDescriptions;
    }
}
