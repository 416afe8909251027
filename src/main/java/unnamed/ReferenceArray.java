package unnamed;

import java.lang.ref.Reference;

/** Slots of references to weakly held values (StateHolder's tag 21, which nothing reads yet). */
public final class ReferenceArray {
    public final Reference[] slots;

    public ReferenceArray(Reference[] slots) {
        this.slots = slots;
    }
}
