package unnamed;

import java.util.Map;

/** A transport event: its payload and the metadata backends add (datatransport EventInternal). */
public final class EventData {
    public final Object payload;
    public final Map<String, String> metadata;

    public EventData(Object payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }
}
