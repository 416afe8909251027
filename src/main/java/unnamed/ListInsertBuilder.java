package unnamed;

import java.util.Objects;

public final class ListInsertBuilder extends CollectionBuilder
{
    public ElementCountMap elements;
    public boolean shared;
    
    /**
     * Adds one occurrence of o.
     */
    @Override
    public final CollectionBuilder add(final Object o) {
        this.insertAt(1, o);
        return this;
    }
    
    /**
     * index is added to e's current count and is not a position. 0 changes nothing: it skips the
     * copy and does not check e for null.
     */
    public final void insertAt(final int index, final Object e) {
        Objects.requireNonNull(this.elements);
        if (index != 0) {
            if (this.shared) {
                // Copy the shared counts before changing them
                final ElementCountMap elements = this.elements;
                final ElementCountMap elements2 = new ElementCountMap();
                elements2.ensureCapacity(elements.size);
                for (int n = (elements.size == 0) ? -1 : 0; n != -1; n = (n + 1 < elements.size) ? n + 1 : -1) {
                    IndexChecks.checkIndex(n, elements.size);
                    final Object key = elements.keys[n];
                    IndexChecks.checkIndex(n, elements.size);
                    elements2.put(elements.counts[n], key);
                }
                this.elements = elements2;
            }
            this.shared = false;
            // Rejects a null element with NullPointerException.
            e.getClass();
            final ElementCountMap elements3 = this.elements;
            elements3.put(elements3.count(e) + index, e);
        }
    }
}
