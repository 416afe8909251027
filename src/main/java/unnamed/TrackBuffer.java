/*
 * Holds the buffering state for one track: its format, three parallel lists for samples, their
 * times and their sizes, two deques, a finished flag, a raw data array and the last timestamp. The
 * last timestamp starts at a sentinel value. getTimescale picks the clock rate for the track's
 * timestamps.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class TrackBuffer {
    public boolean finished;
    public final TrackFormat format;
    public final ArrayList samples;
    public final ArrayList sampleTimes;
    public final ArrayList sampleSizes;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque readyQueue;
    public long lastTimeUs;
    public byte[] data;

    public TrackBuffer(int bitrate, TrackFormat format) {
        this.format = format;
        this.samples = new ArrayList();
        this.sampleTimes = new ArrayList();
        this.sampleSizes = new ArrayList();
        this.pendingQueue = new ArrayDeque();
        this.readyQueue = new ArrayDeque();
        this.lastTimeUs = -9223372036854775807L;
    }

    public final int getTimescale() {
        // Audio tracks use their sample rate, so 44100 Hz audio gives 44100, and every other track
        // uses 90000.
        return MimeTypeUtil.isAudio(this.format.sampleMimeType) ? this.format.sampleRate : 90000;
    }
}
