package unnamed;

/** A known controller handed to DeviceRegistry.applyAssignments: its current slot, id, name, device and type. */
public final class ControllerEntry {
    public final Integer slot;
    public final String id;
    public final String name;
    public final int deviceId;
    public final ControllerType type;

    public ControllerEntry(Integer slot, String id, String name, int deviceId, ControllerType type) {
        this.slot = slot;
        this.id = id;
        this.name = name;
        this.deviceId = deviceId;
        this.type = type;
    }
}
