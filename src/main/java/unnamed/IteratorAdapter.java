package unnamed;

/** Kotlin's asIterable over an int array under another name: an ArrayIterable. */
public final class IteratorAdapter extends ArrayIterable {
    public IteratorAdapter(int kind, int[] array) {
        super(kind, array);
    }
}
