/*
 * Collects a flow of interaction events into a set of the interactions that are currently active.
 * Each start event is added, and each matching end or cancel event removes the start event it
 * carries, not itself. kind picks which event families are tracked: 0 tracks hover, focus and
 * press, and any other value tracks press and drag. Events of other types leave the set unchanged.
 * Every call returns Unit.INSTANCE.
 */
package unnamed;

public final class ItemCollector implements FlowEmitter {
    public final int kind;
    public final ItemSet items;

    public ItemCollector(ItemSet set, int kind) {
        this.kind = kind;
        this.items = set;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Event event = (Event) value;
                if (event instanceof HoverEnterEvent) {
                    this.items.add(event);
                } else if (event instanceof HoverExitEvent) {
                    // Removes the enter event held by the exit event, so the exit has to refer to
                    // the same object that was added earlier.
                    this.items.remove(((HoverExitEvent) event).enter);
                } else if (event instanceof FocusEvent) {
                    this.items.add(event);
                } else if (event instanceof UnfocusEvent) {
                    this.items.remove(((UnfocusEvent) event).focus);
                } else if (event instanceof PressEvent) {
                    this.items.add(event);
                } else if (event instanceof ReleaseEvent) {
                    this.items.remove(((ReleaseEvent) event).press);
                } else if (event instanceof PressCancelEvent) {
                    this.items.remove(((PressCancelEvent) event).press);
                }
                return unit;
            // Any kind other than 0 lands here.
            default:
                Event event2 = (Event) value;
                if (event2 instanceof PressEvent) {
                    this.items.add(event2);
                } else if (event2 instanceof ReleaseEvent) {
                    this.items.remove(((ReleaseEvent) event2).press);
                } else if (event2 instanceof PressCancelEvent) {
                    this.items.remove(((PressCancelEvent) event2).press);
                } else if (event2 instanceof DragStartEvent) {
                    this.items.add(event2);
                } else if (event2 instanceof DragStopEvent) {
                    this.items.remove(((DragStopEvent) event2).start);
                } else if (event2 instanceof DragCancelEvent) {
                    this.items.remove(((DragCancelEvent) event2).start);
                }
                return unit;
        }
    }
}
