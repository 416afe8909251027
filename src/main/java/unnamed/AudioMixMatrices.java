package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The channel mixing the audio output applies, one matrix per input channel count (media3 ChannelMixingAudioProcessor). */
public final class AudioMixMatrices {
    public final ConcurrentHashMap matrices = new ConcurrentHashMap();

    /** Mixes one interleaved frame by the matrix for its channel count; an unknown count passes through. */
    public final float[] mix(float[] frame) {
        MixMatrix matrix = (MixMatrix) matrices.get(frame.length);
        if (matrix == null) return frame;
        float[] out = new float[matrix.outputChannelCount];
        for (int in = 0; in < matrix.inputChannelCount; in++) {
            for (int o = 0; o < matrix.outputChannelCount; o++) out[o] += frame[in] * matrix.getMixingCoefficient(in, o);
        }
        return out;
    }
}
