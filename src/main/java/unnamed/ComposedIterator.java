package unnamed;

import java.util.Iterator;

// Mode 0 skips leading matches, mode 1 flattens nested iterators, mode 2 yields while items match.
public final class ComposedIterator implements Iterator, za2 {
    public final Iterator iterator;
    public final bg4 source;
    public final int mode;
    public int state;
    public Object current;

    public ComposedIterator(y31 sequence, byte unused) {
        this.mode = 2;
        this.source = sequence;
        this.iterator = ((bg4) sequence.b).iterator();
        this.state = -1;
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object tmp;
        switch (mode) {
            case 0: {
                if (this.state == -1) {
                    calcNextAfterDrop();
                }

                if (this.state == 1) {
                    tmp = this.current;
                    this.current = null;
                    this.state = 0;
                    return tmp;
                }

                return this.iterator.next();
            }
            case 1: {
                int state = this.state;
                if (state == 2) {
                    dd2.i();
                } else if (state == 0 && !ensureItemIterator()) {
                    dd2.i();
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

                if (this.state != 0) {
                    tmp = this.current;
                    this.current = null;
                    this.state = -1;
                    return tmp;
                }

                dd2.i();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        switch (mode) {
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
            Object obj = it.next();
            if (!((Boolean) ((a62) ((y31) this.source).c).a(obj)).booleanValue()) {
                this.current = obj;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public boolean ensureItemIterator() {
        wf1 source = (wf1) this.source;
        Iterator currentIter = (Iterator) this.current;
        if (currentIter != null && currentIter.hasNext()) {
            this.state = 1;
            return true;
        }

        Iterator iter = this.iterator;
        while (iter.hasNext()) {
            Object obj = iter.next();
            Iterator inner = (Iterator) lg4.x.a(source.c.a(obj));
            if (inner.hasNext()) {
                this.current = inner;
                this.state = 1;
                return true;
            }
        }

        this.state = 2;
        this.current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        switch (mode) {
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
                int state = this.state;
                if (state == 1) {
                    return true;
                }
                if (state == 2) {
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
            Object obj = it.next();
            if (((Boolean) ((a62) ((y31) this.source).c).a(obj)).booleanValue()) {
                this.state = 1;
                this.current = obj;
                return;
            }
        }
        this.state = 0;
    }


    public ComposedIterator(y31 source) {
        this.mode = 0;
        this.source = source;
        Iterator iter = ((bg4) source.b).iterator();
        this.iterator = iter;
        this.state = -1;
    }

    public ComposedIterator(wf1 source) {
        this.mode = 1;
        this.source = source;
        Iterator iter = (source.b).iterator();
        this.iterator = iter;
    }

}
