package unnamed;

import java.util.Objects;

public final class ListInsertBuilder extends CollectionBuilder
{
    public ElementCountMap elements;
    public boolean shared;
    
    /**
     * Adds one occurrence of element.
     */
    @Override
    public final CollectionBuilder add(final Object element) {
        this.insertAt(1, element);
        return this;
    }
    
    /**
     * index is added to element's current count and is not a position. 0 changes nothing: it skips the
     * copy and does not check element for null.
     */
    public final void insertAt(final int index, final Object element) {
        Objects.requireNonNull(this.elements);
        if (index != 0) {
            if (this.shared) {
                // Copy the shared counts before changing them
                final ElementCountMap elements = this.elements;
                final ElementCountMap copy = new ElementCountMap();
                copy.ensureCapacity(elements.size);
                for (int n = (elements.size == 0) ? -1 : 0; n != -1; n = (n + 1 < elements.size) ? n + 1 : -1) {
                    IndexChecks.checkIndex(n, elements.size);
                    final Object key = elements.keys[n];
                    IndexChecks.checkIndex(n, elements.size);
                    copy.put(elements.counts[n], key);
                }
                this.elements = copy;
            }
            this.shared = false;
            // Rejects a null element with NullPointerException.
            element.getClass();
            final ElementCountMap counts = this.elements;
            counts.put(counts.count(element) + index, element);
        }
    }
}
