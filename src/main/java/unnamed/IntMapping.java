package unnamed;

/** Boxes an int. */
public final class IntMapping {
    public static Object lookup(int value) {
        return Integer.valueOf(value);
    }
}
