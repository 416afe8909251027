/*
 * A plain mutable holder of audio and video format fields with no methods, so callers set each
 * field directly.
 */
package unnamed;

// Mutable fields of an OutputFormat.
public final class FormatBuilder {
    public int encoding;
    public int sampleRate;
    public int channelMask;
    public int bufferSize;
    public boolean gainOffsetDb;
    public boolean gainFactor;
    public boolean hdr10Plus;
    public boolean dolbyVision;
    public int width;
    public int height;
    public int bitrate;
}
