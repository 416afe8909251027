/*
 * Builds an IEC 61937 AudioFormat at the sink rate and asks AudioTrack whether media playback of
 * it can go to the device directly.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

// Asks the platform whether the audio device takes an IEC 61937 carrier directly.
public final class FormatSupportChecker {
    public boolean supports(IecFramingConfig config) {
        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_IEC61937)
                .setSampleRate(config.sinkRate)
                .setChannelMask(config.maxChannels == 8 ? AudioFormat.CHANNEL_OUT_7POINT1_SURROUND : AudioFormat.CHANNEL_OUT_STEREO)
                .build();
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
        return AudioTrack.isDirectPlaybackSupported(format, attributes);
    }
}
