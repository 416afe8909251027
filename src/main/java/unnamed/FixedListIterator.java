/*
 * A read-only list iterator over an IndexedList, with a cursor that lies between elements and
 * ranges from 0 to the list size. The size is fixed when the iterator is built. Add and set always
 * throw.
 */
package unnamed;

import java.util.ListIterator;

public final class FixedListIterator extends IteratorBase implements ListIterator {

    /**
     * The cursor position: next reads the element at index, previous reads the element at index
     * minus one.
     */
    public int index;

    /**
     * The size is captured once, so if the list grows or shrinks afterwards, hasNext still uses
     * the old bound.
     */
    public final int size;

    public final IndexedList list;

    public FixedListIterator(IndexedList list, int startIndex) {
        super(1);
        int size;
        size = list.size();
        // startIndex may equal size, which places the cursor after the last element. For example,
        // size 3 allows a start of 0 to 3.
        if (!(startIndex >= 0 && startIndex <= size)) {
            Failures.indexOutOfBounds(CheckMessages.positionIndexMessage(startIndex, "index", size));
            throw null;
        }
        this.size = size;
        this.index = startIndex;
        this.list = list;
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            // Post-increment: with index 2, this returns element 2 and leaves index at 3.
            return this.elementAt(this.index++);
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement: with index 3, index becomes 2 and element 2 is returned, so next
            // followed by previous yields the same element.
            return this.elementAt(--this.index);
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public int previousIndex() {
        // Returns -1 when the cursor is at the start, matching the ListIterator convention.
        return this.index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
