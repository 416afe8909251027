package unnamed;

/** The activity's side of native gamepad input, kept by ControllerManager. */
public interface InputCallback {
}
