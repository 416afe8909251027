/*
 * A lazy iterator over a wrapped sequence that implements drop-while, flatten and take-while in
 * one class, with the mode fixed by the constructor. Each mode keeps a one-item lookahead in state
 * and current, which a helper fills the first time hasNext or next needs it. Drop-while and
 * take-while read the predicate from a WhileSequence. Flatten maps each outer item through the
 * FlatteningSequence transformer into an inner iterator held in current.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

// Mode 0 skips leading matches, mode 1 flattens nested iterators, mode 2 yields while items match.
public final class ComposedIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final Sequence source;
    public final int mode;
    /**
     * In modes 0 and 2, -1 means not yet computed and 1 means an item waits in current, while 0
     * means mode 0 passes straight through and mode 2 has ended. Mode 1 starts at 0 (needs a
     * check), uses 1 when current has items and 2 when exhausted.
     */
    public int state;
    public Object current;

    public ComposedIterator(WhileSequence sequence, byte unused) {
        this.mode = 2;
        this.source = sequence;
        this.iterator = ((Sequence) sequence.sequence).iterator();
        this.state = -1;
    }

    @Override
    public final Object next() {
        Object item;
        switch (this.mode) {
            case 0: {
                // The drop phase runs only once. After the first kept item is returned, state
                // becomes 0 and later calls go straight to the underlying iterator.
                if (this.state == -1) {
                    calcNextAfterDrop();
                }

                if (this.state == 1) {
                    item = this.current;
                    this.current = null;
                    this.state = 0;
                    return item;
                }

                return this.iterator.next();
            }
            case 1: {
                // In state 1 the inner iterator is already known to have an item. Resetting state
                // to 0 forces a fresh check before the following item.
                if (this.state == 2) {
                    IteratorHelpers.throwNoSuchElement();
                } else if (this.state == 0 && !ensureItemIterator()) {
                    IteratorHelpers.throwNoSuchElement();
                } else {
                    this.state = 0;
                    return ((Iterator) this.current).next();
                }
                return null;
            }
            default: {
                if (this.state == -1) {
                    calcNextTaken();
                }

                // Once the predicate fails, state stays 0, because calcNextTaken only runs from
                // -1. Iteration therefore ends even if later items would match.
                if (this.state != 0) {
                    item = this.current;
                    this.current = null;
                    this.state = -1;
                    return item;
                }

                IteratorHelpers.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }


    public void calcNextAfterDrop() {
        Iterator it = this.iterator;
        while (it.hasNext()) {
            Object item = it.next();
            // Skips items while the predicate holds and buffers the first failing one. If none
            // fails, state 0 makes hasNext report the exhausted iterator.
            if (!((Boolean) ((Mapper) ((WhileSequence) this.source).predicate).invoke(item)).booleanValue()) {
                this.current = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public boolean ensureItemIterator() {
        FlatteningSequence source = (FlatteningSequence) this.source;
        Iterator currentIter = (Iterator) this.current;
        if (currentIter != null && currentIter.hasNext()) {
            this.state = 1;
            return true;
        }

        Iterator iter = this.iterator;
        while (iter.hasNext()) {
            Object item = iter.next();
            // Empty inner iterators are skipped, so state 1 always means current has a next item.
            Iterator inner = (Iterator) SequenceToIterator.INSTANCE.invoke(source.transformer.invoke(item));
            if (inner.hasNext()) {
                this.current = inner;
                this.state = 1;
                return true;
            }
        }

        // State 2 is terminal: hasNext returns false and next throws without reading the outer
        // iterator again.
        this.state = 2;
        this.current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0: {
                if (this.state == -1) {
                    calcNextAfterDrop();
                }
                if (this.state != 1) {
                    return this.iterator.hasNext();
                }

                return true;
            }
            case 1: {
                if (this.state == 1) {
                    return true;
                }
                if (this.state == 2) {
                    return false;
                }
                return ensureItemIterator();
            }
            default: {
                if (this.state == -1) {
                    calcNextTaken();
                }
                return this.state == 1;
            }
        }
    }


    public void calcNextTaken() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object item = it.next();
            // Reads at most one item per call. An item that fails the predicate is consumed and
            // dropped.
            if (((Boolean) ((Mapper) ((WhileSequence) this.source).predicate).invoke(item)).booleanValue()) {
                this.state = 1;
                this.current = item;
                return;
            }
        }
        this.state = 0;
    }


    public ComposedIterator(WhileSequence source) {
        this.mode = 0;
        this.source = source;
        this.iterator = ((Sequence) source.sequence).iterator();
        this.state = -1;
    }

    public ComposedIterator(FlatteningSequence source) {
        this.mode = 1;
        this.source = source;
        this.iterator = source.sequence.iterator();
    }

}
