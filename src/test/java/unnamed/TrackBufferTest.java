/*
 * Checks that a TrackBuffer takes its timescale from the sample rate for an audio track and uses
 * 90000 for video, where the format's sample rate is -1; rotation plays no part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrackBufferTest {
    static TrackFormat format(String mimeType, int sampleRate, int rotation) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = mimeType;
        builder.sampleRate = sampleRate;
        builder.rotationDegrees = rotation;
        return new TrackFormat(builder);
    }

    @Test
    public void timescaleIsSampleRateForAudioElse90k() {
        assertEquals(48000, new TrackBuffer(0, format("audio/mp4a-latm", 48000, 0)).getTimescale());
        assertEquals(90000, new TrackBuffer(0, format("video/avc", -1, 0)).getTimescale());
    }
}
