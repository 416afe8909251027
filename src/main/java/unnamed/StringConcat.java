package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int n, String prefix) {
        return prefix + n;
    }
}
