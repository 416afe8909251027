/*
 * A single callback whose action is fixed by mode. Modes 0 and 1 place the stored region on the
 * receiving scroll delegate, shifted up or left by offset. Any other mode inserts the stored
 * collection into the receiving list at index offset.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionMutator implements Mapper {
    public final int mode;
    public final Object target;
    public final int offset;

    /**
     * This constructor always picks the list-insertion mode, so invoke then needs a List receiver.
     */
    public CollectionMutator(int offset, Collection target) {
        mode = 2;

        this.offset = offset;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0: {
                Region2 placeable = (Region2) target;
                AbstractScrollDelegate.placeRelativeWithDefaultLayer((AbstractScrollDelegate) receiver, placeable, 0, -offset);
                return Unit.INSTANCE;
            }
            case 1: {
                Region2 placeable = (Region2) target;
                AbstractScrollDelegate.placeRelativeWithDefaultLayer((AbstractScrollDelegate) receiver, placeable, -offset, 0);
                return Unit.INSTANCE;
            }
            default: {
                Collection collection = (Collection) target;
                // Returns the Boolean from addAll instead of Unit.
                return ((List<Object>) receiver).addAll(offset, collection);
            }
        }
    }

    public CollectionMutator(Region2 placeable, int offset, int mode) {
        this.mode = mode;
        target = placeable;
        this.offset = offset;
    }
}
