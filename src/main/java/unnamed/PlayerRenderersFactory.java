package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the player's renderers are built from (media3 DefaultRenderersFactory): the audio delay and channel mixing,
 * whether float output is allowed, the passthrough choice, the downmix query, the silence recovery callback and the
 * IEC passthrough output. extensionRendererMode 2 prefers extension decoders, 1 only enables them.
 */
public final class PlayerRenderersFactory {
    public final Context context;
    public final AudioSyncController audioSyncController;
    public final AudioMixMatrices audioMixMatrices;
    public final boolean audioSinkDisabled;
    public final PassthroughConfig passthroughConfig;
    public final Function0 stereoDownmix;
    public final Function1 silenceRecovery;
    public final SubtitleEventListener iecPassthrough;
    public boolean floatOutputEnabled;
    public int extensionRendererMode;

    public PlayerRenderersFactory(Context context, AudioSyncController audioSyncController, AudioMixMatrices audioMixMatrices,
            boolean audioSinkDisabled, PassthroughConfig passthroughConfig, Function0 stereoDownmix, Function1 silenceRecovery,
            SubtitleEventListener iecPassthrough) {
        this.context = context;
        this.audioSyncController = audioSyncController;
        this.audioMixMatrices = audioMixMatrices;
        this.audioSinkDisabled = audioSinkDisabled;
        this.passthroughConfig = passthroughConfig;
        this.stereoDownmix = stereoDownmix;
        this.silenceRecovery = silenceRecovery;
        this.iecPassthrough = iecPassthrough;
    }
}
