package unnamed;

import java.util.Arrays;

/** A growable array (Compose MutableVector): the first size items of content. */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size + 1, this.size * 2));
        }
        this.content[this.size++] = item;
    }
}
