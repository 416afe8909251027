package unnamed;

/** What an input device is used as: a gamepad with its own player port, or a navigation device (remote). */
public enum ControllerType {
    GAMEPAD,
    NAVIGATION
}
