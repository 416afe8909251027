package unnamed;

import java.util.Arrays;

/** A growable array (Compose MutableVector): the first s items of q. */
public final class la3 {
    public Object[] q;
    public int s;

    public la3(Object[] content) {
        this.q = content;
    }

    public void b(Object item) {
        if (this.s == this.q.length) {
            this.q = Arrays.copyOf(this.q, Math.max(this.s + 1, this.s * 2));
        }
        this.q[this.s++] = item;
    }
}
