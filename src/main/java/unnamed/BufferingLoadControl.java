/*
 * Carries buffering settings; the constructor only stores them and checks nothing.
 * assertGreaterOrEqual is the separate check for a pair of values.
 */
package unnamed;

import java.util.Map;

/**
 * How much media the player buffers (media3 DefaultLoadControl): at least minBufferMs, at most maxBufferMs, enough
 * to start (bufferForPlaybackMs) or restart after a stall, within the target bytes per player.
 */
public final class BufferingLoadControl {
    public final BufferAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final Map targetBufferBytesByPlayer;

    public BufferingLoadControl(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, Map targetBufferBytesByPlayer) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.targetBufferBytesByPlayer = targetBufferBytesByPlayer;
    }

    /**
     * Throws IllegalArgumentException when value1 is below value2, and equal values pass. Example:
     * value1 2500 with value2 5000 throws "name1 cannot be less than name2", with the given names
     * in place.
     */
    public static void assertGreaterOrEqual(String name1, String name2, int value1, int value2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
