package unnamed;

/** Another name of ArrayIterable (Kotlin's asIterable over an int array, kind 0). */
public final class IteratorAdapter extends ArrayIterable {
    public IteratorAdapter(int kind, int[] array) {
        super(kind, array);
    }
}
