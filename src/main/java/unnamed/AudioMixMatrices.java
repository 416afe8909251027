package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The channel mixing the audio output applies, one matrix per input channel count (media3 ChannelMixingAudioProcessor). */
public final class AudioMixMatrices {
    public final ConcurrentHashMap i_2 = new ConcurrentHashMap();

    /** Mixes one interleaved frame by the matrix for its channel count; an unknown count passes through. */
    public final float[] mix(float[] frame) {
        MixMatrix matrix = (MixMatrix) i_2.get(frame.length);
        if (matrix == null) return frame;
        float[] out = new float[matrix.b];
        for (int in = 0; in < matrix.a; in++) {
            for (int o = 0; o < matrix.b; o++) out[o] += frame[in] * matrix.getMixingCoefficient(in, o);
        }
        return out;
    }
}
