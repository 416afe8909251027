package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionMutator implements hp1 {
    public final int mode;
    public final Object target;
    public final int offset;

    public CollectionMutator(int offset, Collection target) {
        mode = 2;

        this.offset = offset;
        this.target = target;
    }

    @Override
    public final Object a(Object t) {
        int mode = this.mode;
        v95 unit = v95.a;
        Object target = this.target;
        int offset = this.offset;
        switch (mode) {
            case 0: {
                cq3 placeable = (cq3) target;
                bq3.h((bq3) t, placeable, 0, -offset);
                return unit;
            }
            case 1: {
                cq3 placeable = (cq3) target;
                bq3.h((bq3) t, placeable, -offset, 0);
                return unit;
            }
            default: {
                Collection collection = (Collection) target;
                return ((List<Object>) t).addAll(offset, collection);
            }
        }
    }

    public CollectionMutator(cq3 placeable, int offset, int mode) {
        this.mode = mode;
        target = placeable;
        this.offset = offset;
    }
}
