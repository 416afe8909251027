/*
 * Passes audio bytes to one AudioTrack and ties itself to the provider: a failed write is reported
 * to the provider before being thrown, and release drops this output from the provider's outputs
 * list.
 */
package unnamed;

import android.media.AudioTrack;

// An output on one AudioTrack; write failures go to the provider's listeners.
public final class PipelineRenderer implements AudioOutput {
    public final AudioTrack track;
    public final AudioOutputSink provider;

    public PipelineRenderer(AudioTrack track, AudioOutputSink provider) {
        this.track = track;
        this.provider = provider;
    }

    @Override
    public int write(byte[] data, int offset, int length) {
        int written = track.write(data, offset, length);
        // AudioTrack.write returns a negative error code on failure and a byte count otherwise.
        if (written < 0) {
            IllegalStateException e = new IllegalStateException("AudioTrack write failed: " + written);
            provider.failed(e);
            throw e;
        }
        return written;
    }

    @Override
    public void play() {
        track.play();
    }

    @Override
    public void release() {
        track.release();
        // The removal runs under the list's own monitor.
        synchronized (provider.outputs) {
            provider.outputs.remove(this);
        }
    }
}
