package unnamed;

import java.util.NoSuchElementException;

// Kotlin array helpers.
public final class ArrayUtils {
    /**
     * Joins the bytes with the separator, each through the transform (its text when the transform is null). The mask
     * is Kotlin's default-argument mask: prefix, postfix and limit are always the defaults here.
     */
    public static String joinToString(byte[] array, String separator, Mapper transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) builder.append(separator);
            builder.append(transform != null ? transform.invoke(array[i]) : String.valueOf(array[i]));
        }
        return builder.toString();
    }

    public static Object first(Object[] array) {
        if (array.length == 0) throw new NoSuchElementException("Array is empty.");
        return array[0];
    }

    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (IntrinsicsHelper.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }
}
