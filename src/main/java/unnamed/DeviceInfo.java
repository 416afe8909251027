package unnamed;

/** An input device the classifier kept: its Android id, stable id, name, controller number and type. */
public final class DeviceInfo {
    public final int deviceId;
    public final String id;
    public final String name;
    public final int controllerNumber;
    public final ControllerType type;

    public DeviceInfo(int deviceId, String id, String name, int controllerNumber, ControllerType type) {
        this.deviceId = deviceId;
        this.id = id;
        this.name = name;
        this.controllerNumber = controllerNumber;
        this.type = type;
    }
}
