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
}
