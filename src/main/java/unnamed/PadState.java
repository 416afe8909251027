package unnamed;

/** The live state of one pad: its device, key and port, key table, stick snap, and the masks built and sent. */
public final class PadState {
    public final int deviceId;
    public final String key;
    public final int port;
    public int[] keyMap;
    public StickSnapMode snapMode = StickSnapMode.OFF;
    public boolean analogEnabled;
    public int buttonMask;
    public int baseMask;
    public int extraMask;
    public int sentMask;
    public int leftTriggerBit = 12;
    public int rightTriggerBit = 13;
    public Runnable repeatCallback;
    public Runnable timeoutCallback;
    public float stickX;
    public float stickY;
    public float axisLeftX;
    public float axisLeftY;
    public float axisRightX;
    public float axisRightY;
    public float axisLeftTrigger;
    public float axisRightTrigger;
    public int hatX;
    public int hatY;

    public PadState(int deviceId, String key, int port, int[] keyMap) {
        this.deviceId = deviceId;
        this.key = key;
        this.port = port;
        this.keyMap = keyMap;
    }
}
