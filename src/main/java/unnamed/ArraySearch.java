package unnamed;

/** Binary searches over sorted arrays (media3 Util). */
public final class ArraySearch {
    /**
     * Index of the first element above value, or at value when inclusive; array.length when none
     * is.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
