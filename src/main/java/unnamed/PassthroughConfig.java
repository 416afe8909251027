package unnamed;

import java.util.Set;

/** The passthrough mode with the codec ids chosen for MANUAL. */
public final class PassthroughConfig {
    public final PassthroughMode mode;
    public final Set codecs;

    public PassthroughConfig(PassthroughMode mode, Set codecs) {
        this.mode = mode;
        this.codecs = codecs;
    }

    /** Whether the codec (e.g. "eac3") may pass through undecoded. */
    public final boolean allows(String codec) {
        return mode == PassthroughMode.AUTO || mode == PassthroughMode.MANUAL && codecs.contains(codec);
    }
}
