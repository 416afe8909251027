package unnamed;

import android.os.Build;

import java.util.HashMap;

/** The backend events go to by default; it stamps each event with the device it came from. */
public final class DefaultBackend implements Backend {
    @Override
    public final EventData decorate(EventData data) {
        HashMap<String, String> metadata = new HashMap<>(data.metadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", Build.MODEL);
        return new EventData(data.payload, metadata);
    }
}
