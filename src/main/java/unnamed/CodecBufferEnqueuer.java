/*
 * Declares the calls that feed a codec's input buffers, plain or encrypted, and run its lifecycle
 * through start, flush, shutdown and release.
 */
package unnamed;

import android.os.Bundle;

/** Queues input buffers to a MediaCodec (media3 MediaCodecBufferEnqueuer). */
public interface CodecBufferEnqueuer {
    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInput(int index, CryptoInfoHolder info, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void start();

    void flush();

    void shutdown();

    void release();
}
