package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The connected controllers by device id, in the order they were found, and their player ports:
 * a port assigned to a device key is pinned; other gamepads take the lowest free port 0..3.
 * Navigation devices get no port (they share port 0's pad).
 */
public final class DeviceRegistry {
    public final LinkedHashMap<Integer, ControllerInfo> entries = new LinkedHashMap<>();
    /** Device key to port 0..3. */
    public Map assignments = EmptyMapImpl.INSTANCE;
    /** While locked, a rescan keeps the entries as they are. */
    public boolean locked;

    public final ControllerInfo toControllerInfo(DeviceInfo info, Object previous) {
        return new ControllerInfo(portFor(info.id, info.type), info.id, info.name, assignments.containsKey(info.id), info.deviceId, info.type);
    }

    private Integer portFor(String key, ControllerType type) {
        Integer assigned = (Integer) assignments.get(key);
        if (assigned != null) return assigned;
        if (type != ControllerType.GAMEPAD) return null;
        HashSet<Object> used = new HashSet<>(assignments.values());
        for (ControllerInfo info : entries.values()) used.add(info.port);
        for (int port = 0; port < 4; port++) {
            if (!used.contains(port)) return port;
        }
        return null;
    }

    /** The controllers as found, with the ports they have. */
    public final List<ControllerInfo> defaultList() {
        return new ArrayList<>(entries.values());
    }

    /** Gives the known controllers their ports again under the current assignments, pinned ones first. */
    public final List<ControllerInfo> applyAssignments(List<ControllerEntry> known) {
        entries.clear();
        for (int pass = 0; pass < 2; pass++) {
            for (ControllerEntry entry : known) {
                if (assignments.containsKey(entry.id) == (pass == 0)) {
                    entries.put(entry.deviceId, new ControllerInfo(portFor(entry.id, entry.type), entry.id, entry.name, pass == 0, entry.deviceId, entry.type));
                }
            }
        }
        notifyChanged();
        return defaultList();
    }

    public final void notifyChanged() {
        for (ControllerInfo info : entries.values()) ControllerManager.logController("updated", info);
    }

    public final int gamepadCount() {
        return count(ControllerType.GAMEPAD);
    }

    public final int navigationCount() {
        return count(ControllerType.NAVIGATION);
    }

    private int count(ControllerType type) {
        int count = 0;
        for (ControllerInfo info : entries.values()) {
            if (info.type == type) count++;
        }
        return count;
    }
}
