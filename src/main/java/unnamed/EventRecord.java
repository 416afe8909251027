/*
 * A telemetry event. toBuilder copies each field into an EventRecordBuilder, with eventMillis
 * going to startMillis and uptimeMillis to option, so a caller can adjust a copy and build a new
 * record.
 */
package unnamed;

import java.util.Map;

/** One telemetry event (datatransport EventInternal). */
public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final EncodedBody body;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Integer code, EncodedBody body, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.body = body;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public final EventRecordBuilder toBuilder() {
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.name = transportName;
        builder.code = code;
        builder.body = body;
        builder.startMillis = eventMillis;
        builder.option = uptimeMillis;
        // The entries are copied into the builder's own fresh map, so metadata added on the
        // builder does not touch this record's map.
        builder.extra.putAll(metadata);
        return builder;
    }
}
