package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import java.io.ByteArrayOutputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

// Plays an HDMI sink that takes IEC 61937 at 48 kHz and 192 kHz stereo and 192 kHz 7.1, and records what the
// AudioTracks are given.
final class IecTestHost {
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    final SubtitleEventListener sel;

    IecTestHost() {
        ShadowAudioTrack.addAllowedNonPcmEncoding(AudioFormat.ENCODING_IEC61937);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
        support(48000, AudioFormat.CHANNEL_OUT_STEREO, attributes);
        support(192000, AudioFormat.CHANNEL_OUT_STEREO, attributes);
        support(192000, AudioFormat.CHANNEL_OUT_7POINT1_SURROUND, attributes);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.write(data, 0, data.length));
        sel = new SubtitleEventListener(RuntimeEnvironment.getApplication());
    }

    private static void support(int rate, int mask, AudioAttributes attributes) {
        ShadowAudioTrack.addDirectPlaybackSupport(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_IEC61937)
                .setSampleRate(rate).setChannelMask(mask).build(), attributes);
    }

    static SinkInput input(String mime, int rate, int channels) {
        TrackFormatBuilder format = new TrackFormatBuilder();
        format.sampleMimeType = mime;
        format.sampleRate = rate;
        format.channelCount = channels;
        return new SinkInput(new TrackFormat(format));
    }

    // Opens the passthrough output for `mime` the way the player does.
    PackedRenderer open(String mime, int rate) throws AudioSinkException {
        return (PackedRenderer) sel.createRenderer(sel.getOutputFormat(input(mime, rate, 6)));
    }

    // The 16-bit little-endian word at byte `at` of what was written.
    int word(int at) {
        byte[] b = written.toByteArray();
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }
}
