package unnamed;

import android.media.AudioDeviceInfo;
import java.util.LinkedHashMap;
import java.util.Map;

/** Describes an audio device for a capability report. */
public final class AudioDeviceConverter {
    public static Map<String, Object> convert(AudioDeviceInfo device) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", device.getType());
        map.put("name", String.valueOf(device.getProductName()));
        map.put("encodings", AudioCapabilities.toList(device.getEncodings()));
        return map;
    }
}
