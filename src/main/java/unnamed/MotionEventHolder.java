package unnamed;

/** What a pointer event was made from (Compose InternalPointerEvent): eventHolder carries its MotionEvent. */
public final class MotionEventHolder {
    public final Object eventHolder;

    public MotionEventHolder(Object eventHolder) {
        this.eventHolder = eventHolder;
    }
}
