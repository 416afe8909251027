package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

// Opens the carrier track of the passthrough provider: the output format says PCM16, which is what the bursts
// are made of, but the track is flagged IEC 61937 so that the HDMI sink gets the bitstream untouched.
public final class RendererFactory {
    public AudioTrack open(OutputFormat format) {
        return AudioOutputSink.openTrack(format, AudioFormat.ENCODING_IEC61937);
    }
}
