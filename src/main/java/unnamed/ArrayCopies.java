package unnamed;

/** Kotlin's copyInto for long arrays: copies source[startIndex, endIndex) to destination at destinationOffset. */
public final class ArrayCopies {
    public static void copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
