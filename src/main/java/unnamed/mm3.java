package unnamed;

/** Guava's checkElementIndex under its obfuscated holder; the body is IndexChecks.checkIndex. */
public final class mm3 {
    public static int m(int index, int size) {
        return IndexChecks.checkIndex(index, size);
    }
}
