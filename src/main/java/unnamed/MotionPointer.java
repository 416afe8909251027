package unnamed;

/** One pointer's change in a pointer event (Compose PointerInputChange): pressed now and before. */
public final class MotionPointer {
    public final boolean pressed;
    public final boolean previousPressed;

    public MotionPointer(boolean pressed, boolean previousPressed) {
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
