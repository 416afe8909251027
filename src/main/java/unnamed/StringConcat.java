package unnamed;

/**
 * String building that the compiler split out of its callers.
 */
public final class StringConcat {
    // prefix followed by n, e.g. ("Index < 0: ", -1) gives "Index < 0: -1".
    public static String concat(int n, String prefix) {
        return prefix + n;
    }

    // a, i, b, j in that order, e.g. ("Index > length: ", ", ", 7, 5) gives "Index > length: 7, 5".
    public static String concat(String a, String b, int i, int j) {
        return a + i + b + j;
    }
}
