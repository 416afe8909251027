package unnamed;

import java.util.regex.Pattern;

/** Kotlin's check behind String.toDoubleOrNull(): whether text is a decimal floating-point literal. */
public final class NumberStrings {
    private static final Pattern NUMBER = Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)[fFdD]?)[\\x00-\\x20]*");

    public static boolean isNumeric(String text) {
        return NUMBER.matcher(text).matches();
    }
}
