package unnamed;

/** Where MultiFunction's gamepad filter came from; the filter does not read it. */
public final class InputDeviceSource {
}
