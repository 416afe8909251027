package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A connected controller: its player port (null: none), key, name, whether the port was assigned, device and type. */
public final class ControllerInfo {
    public final Integer port;
    public final String key;
    public final String id;
    public final String name;
    public final boolean pinned;
    public final int deviceId;
    public final ControllerType type;

    public ControllerInfo(Integer port, String id, String name, boolean pinned, int deviceId, ControllerType type) {
        this.port = port;
        this.key = id;
        this.id = id;
        this.name = name;
        this.pinned = pinned;
        this.deviceId = deviceId;
        this.type = type;
    }

    /** The id Dart uses for this connection; removeController builds the same form from a bare device id. */
    public final String connectionKey() {
        return "android-connection-" + deviceId;
    }

    public final Map toMap() {
        Map map = new LinkedHashMap();
        map.put("id", id);
        map.put("connectionId", connectionKey());
        map.put("name", name);
        map.put("deviceId", deviceId);
        map.put("type", type.name());
        map.put("port", port);
        map.put("pinned", pinned);
        return map;
    }
}
