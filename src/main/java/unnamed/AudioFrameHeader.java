package unnamed;

/** Facts of one MPEG-1/2/2.5 audio frame header (media3 MpegAudioUtil.Header). */
public final class AudioFrameHeader {
    private static final String[] MIME_TYPE_BY_LAYER = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    private static final int[] SAMPLING_RATE_V1 = {44100, 48000, 32000};
    private static final int[] BITRATE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATE_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATE_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATE_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATE_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    /** Fills the fields from a 32-bit header; false when it is not a valid fixed-rate header. */
    public final boolean setForHeaderData(int headerData) {
        if ((headerData & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        int version = (headerData >>> 19) & 3;
        int layer = (headerData >>> 17) & 3;
        int bitrateIndex = (headerData >>> 12) & 15;
        int samplingRateIndex = (headerData >>> 10) & 3;
        // Version 1 and layer 0 are reserved; bitrate index 0 is free format and 15 is invalid.
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || samplingRateIndex == 3) {
            return false;
        }
        this.version = version;
        mimeType = MIME_TYPE_BY_LAYER[3 - layer];
        // Version 3 is MPEG-1, 2 is MPEG-2 (half rate), 0 is MPEG-2.5 (quarter rate).
        int rate = SAMPLING_RATE_V1[samplingRateIndex];
        sampleRate = version == 2 ? rate / 2 : version == 0 ? rate / 4 : rate;
        int padding = (headerData >>> 9) & 1;
        if (layer == 3) {
            // Layer I: 384 samples, frame size counted in 4-byte slots.
            samplesPerFrame = 384;
            bitrate = (version == 3 ? BITRATE_V1_L1 : BITRATE_V2_L1)[bitrateIndex - 1];
            frameSize = (12 * bitrate / sampleRate + padding) * 4;
        } else if (version == 3) {
            samplesPerFrame = 1152;
            bitrate = (layer == 2 ? BITRATE_V1_L2 : BITRATE_V1_L3)[bitrateIndex - 1];
            frameSize = 144 * bitrate / sampleRate + padding;
        } else {
            // MPEG-2/2.5 layer III has half the samples of layer II.
            samplesPerFrame = layer == 1 ? 576 : 1152;
            bitrate = BITRATE_V2[bitrateIndex - 1];
            frameSize = (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
        }
        channels = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
