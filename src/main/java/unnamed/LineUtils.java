package unnamed;

import java.util.Arrays;

// Kotlin's CharSequence.lines().
public final class LineUtils {
    /** Splits on \r\n, \n and \r; a trailing break gives a last empty line. */
    public static Iterable<String> lines(String text) {
        return Arrays.asList(text.split("\r\n|\n|\r", -1));
    }
}
