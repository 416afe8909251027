package unnamed;

/** Compose pointer-change tests, whether consumed or not (changedToDown/UpIgnoreConsumed). */
public final class PointerChanges {
    public static boolean isPress(MotionPointer change) {
        return change.pressed && !change.previousPressed;
    }

    public static boolean isRelease(MotionPointer change) {
        return !change.pressed && change.previousPressed;
    }
}
