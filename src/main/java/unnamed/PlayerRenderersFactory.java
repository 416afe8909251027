package unnamed;

import android.content.Context;

/**
 * What the player's renderers are built from (media3 DefaultRenderersFactory): the audio delay and channel mixing,
 * whether AV1 is decoded in software (no hardware decoder), whether float output is allowed, the passthrough choice, the downmix query, the silence recovery callback and the
 * IEC passthrough output. extensionRendererMode 2 prefers extension decoders, 1 only enables them.
 */
public final class PlayerRenderersFactory {
    public final Context context;
    public final AudioSyncController audioSyncController;
    public final AudioMixMatrices audioMixMatrices;
    public final boolean softwareAv1;
    public final PassthroughConfig passthroughConfig;
    public final Provider stereoDownmix;
    public final Mapper silenceRecovery;
    public final SubtitleEventListener iecPassthrough;
    public boolean floatOutputEnabled;
    public int extensionRendererMode;

    public PlayerRenderersFactory(Context context, AudioSyncController audioSyncController, AudioMixMatrices audioMixMatrices,
            boolean softwareAv1, PassthroughConfig passthroughConfig, Provider stereoDownmix, Mapper silenceRecovery,
            SubtitleEventListener iecPassthrough) {
        this.context = context;
        this.audioSyncController = audioSyncController;
        this.audioMixMatrices = audioMixMatrices;
        this.softwareAv1 = softwareAv1;
        this.passthroughConfig = passthroughConfig;
        this.stereoDownmix = stereoDownmix;
        this.silenceRecovery = silenceRecovery;
        this.iecPassthrough = iecPassthrough;
    }
}
