package unnamed;

/** What an input device offers, as read for classification. */
public final class DeviceProfile {
    public boolean joystickAxis;
    public boolean gamepad;
    public boolean joystick;
    public boolean keyboard;
    public boolean dpad;
    public boolean touchNav;
    public boolean alphabetic;
    public boolean external;
    public boolean allFaceButtons;
    public boolean dpadKeys;
}
