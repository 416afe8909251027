/*
 * Immutable record of the settings chosen for carrying one compressed input: codec, output
 * encoding, sample rate, framing, channel mask and buffer size. It is set once in the constructor.
 */
package unnamed;

// The carrier chosen for one compressed input.
public final class CarrierInfo {
    public final AudioCodec codec;
    public final int encoding;
    public final int sampleRate;
    public final IecFramingConfig framingConfig;
    public final int channelMask;
    public final int bufferSize;

    public CarrierInfo(AudioCodec codec, int encoding, int sampleRate, IecFramingConfig framingConfig, int channelMask, int bufferSize) {
        this.codec = codec;
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.framingConfig = framingConfig;
        this.channelMask = channelMask;
        this.bufferSize = bufferSize;
    }
}
