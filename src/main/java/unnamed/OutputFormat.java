/*
 * Holds a fixed copy of the eleven values a FormatBuilder carries. toBuilder hands them back in a
 * new builder, so a caller can change a few and build another format. equals and hashCode both use
 * all eleven, so two formats built from the same builder values match each other.
 */
package unnamed;

import java.util.Objects;

// The configuration an audio output is opened with. Equal by value: it keys the IEC carrier cache.
public final class OutputFormat {
    public final int encoding;
    public final int sampleRate;
    public final int channelMask;
    public final int bufferSize;
    public final boolean gainOffsetDb;
    public final boolean gainFactor;
    public final boolean hdr10Plus;
    public final boolean dolbyVision;
    public final int width;
    public final int height;
    public final int bitrate;

    public OutputFormat(FormatBuilder builder) {
        this.encoding = builder.encoding;
        this.sampleRate = builder.sampleRate;
        this.channelMask = builder.channelMask;
        this.bufferSize = builder.bufferSize;
        this.gainOffsetDb = builder.gainOffsetDb;
        this.gainFactor = builder.gainFactor;
        this.hdr10Plus = builder.hdr10Plus;
        this.dolbyVision = builder.dolbyVision;
        this.width = builder.width;
        this.height = builder.height;
        this.bitrate = builder.bitrate;
    }

    /**
     * The builder is new on each call, so changing it never touches this format; building from an
     * unchanged copy gives a format equal to this one.
     */
    public FormatBuilder toBuilder() {
        FormatBuilder builder = new FormatBuilder();
        builder.encoding = encoding;
        builder.sampleRate = sampleRate;
        builder.channelMask = channelMask;
        builder.bufferSize = bufferSize;
        builder.gainOffsetDb = gainOffsetDb;
        builder.gainFactor = gainFactor;
        builder.hdr10Plus = hdr10Plus;
        builder.dolbyVision = dolbyVision;
        builder.width = width;
        builder.height = height;
        builder.bitrate = bitrate;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison one-sided.
        if (!(o instanceof OutputFormat)) {
            return false;
        }
        OutputFormat f = (OutputFormat) o;
        // Every field takes part, so formats that differ only in bitrate or size are different
        // keys.
        return encoding == f.encoding && sampleRate == f.sampleRate && channelMask == f.channelMask
                && bufferSize == f.bufferSize && gainOffsetDb == f.gainOffsetDb && gainFactor == f.gainFactor
                && hdr10Plus == f.hdr10Plus && dolbyVision == f.dolbyVision && width == f.width
                && height == f.height && bitrate == f.bitrate;
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same eleven fields as equals, so equal formats always hash the
        // same, as a hash-map key needs.
        return Objects.hash(encoding, sampleRate, channelMask, bufferSize, gainOffsetDb, gainFactor, hdr10Plus,
                dolbyVision, width, height, bitrate);
    }
}
