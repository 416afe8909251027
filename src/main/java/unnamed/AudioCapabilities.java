package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The audio outputs and the compressed encodings the device plays directly (passthrough). */
public final class AudioCapabilities {
    static final int[] PASSTHROUGH_ENCODINGS = {AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3, AudioFormat.ENCODING_E_AC3_JOC,
            AudioFormat.ENCODING_DTS, AudioFormat.ENCODING_DTS_HD, AudioFormat.ENCODING_DOLBY_TRUEHD, AudioFormat.ENCODING_AC4};

    /** {outputs: [{type, name, encodings, channelCounts}], directEncodings: [AudioFormat encodings]}. */
    public static LinkedHashMap query(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ArrayList outputs = new ArrayList();
        for (AudioDeviceInfo device : manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            Map<String, Object> output = AudioDeviceConverter.convert(device);
            output.put("channelCounts", toList(device.getChannelCounts()));
            outputs.add(output);
        }
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
        ArrayList direct = new ArrayList();
        for (int encoding : PASSTHROUGH_ENCODINGS) {
            AudioFormat format = new AudioFormat.Builder().setEncoding(encoding).setSampleRate(48000)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build();
            if (AudioTrack.isDirectPlaybackSupported(format, attributes)) {
                direct.add(encoding);
            }
        }
        LinkedHashMap capabilities = new LinkedHashMap();
        capabilities.put("outputs", outputs);
        capabilities.put("directEncodings", direct);
        return capabilities;
    }

    static ArrayList toList(int[] values) {
        ArrayList list = new ArrayList();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
