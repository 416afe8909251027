package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds an EventRecord (datatransport EventInternal.Builder): name is the transport name, startMillis the event time, option the uptime, extra the metadata. */
public final class EventRecordBuilder {
    public String name;
    public Integer code;
    public EncodedBody body;
    public long startMillis;
    public long option;
    public Map<String, String> extra = new HashMap<>();

    public final EventRecordBuilder addMetadata(String key, String value) {
        extra.put(key, value);
        return this;
    }

    public final EventRecord build() {
        return new EventRecord(name, code, body, startMillis, option, new HashMap<>(extra));
    }
}
