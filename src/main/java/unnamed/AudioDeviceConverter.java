package unnamed;

import android.media.AudioDeviceInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Describes an audio device for a capability report. */
public final class AudioDeviceConverter {
    public static Map<String, Object> convert(AudioDeviceInfo device) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", device.getType());
        map.put("name", String.valueOf(device.getProductName()));
        List<Integer> encodings = new ArrayList<>();
        for (int encoding : device.getEncodings()) {
            encodings.add(encoding);
        }
        map.put("encodings", encodings);
        return map;
    }
}
