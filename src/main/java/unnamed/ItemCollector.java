package unnamed;

public final class ItemCollector implements FlowEmitter {
    public final int kind;
    public final ItemSet items;

    public ItemCollector(ItemSet set, int i) {
        this.kind = i;
        this.items = set;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemSet set2 = this.items;
        switch (i) {
            case 0:
                Event other = (Event) obj;
                if (other instanceof HoverEnterEvent) {
                    set2.add(other);
                } else if (other instanceof HoverExitEvent) {
                    Object obj2 = ((HoverExitEvent) other).enter;
                    set2.remove(obj2);
                } else if (other instanceof FocusEvent) {
                    set2.add(other);
                } else if (other instanceof UnfocusEvent) {
                    Object obj3 = ((UnfocusEvent) other).focus;
                    set2.remove(obj3);
                } else if (other instanceof PressEvent) {
                    set2.add(other);
                } else if (other instanceof ReleaseEvent) {
                    Object obj4 = ((ReleaseEvent) other).press;
                    set2.remove(obj4);
                } else if (other instanceof PressCancelEvent) {
                    Object obj5 = ((PressCancelEvent) other).press;
                    set2.remove(obj5);
                }
                return unit;
            default:
                Event other2 = (Event) obj;
                if (other2 instanceof PressEvent) {
                    set2.add(other2);
                } else if (other2 instanceof ReleaseEvent) {
                    Object obj6 = ((ReleaseEvent) other2).press;
                    set2.remove(obj6);
                } else if (other2 instanceof PressCancelEvent) {
                    Object obj7 = ((PressCancelEvent) other2).press;
                    set2.remove(obj7);
                } else if (other2 instanceof DragStartEvent) {
                    set2.add(other2);
                } else if (other2 instanceof DragStopEvent) {
                    Object obj8 = ((DragStopEvent) other2).start;
                    set2.remove(obj8);
                } else if (other2 instanceof DragCancelEvent) {
                    Object obj9 = ((DragCancelEvent) other2).start;
                    set2.remove(obj9);
                }
                return unit;
        }
    }
}
