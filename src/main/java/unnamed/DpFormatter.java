/*
 * Formats a Dp float as text: NaN prints as Dp.Unspecified, and 2f prints as 2.0.dp.
 */
package unnamed;

/** Compose's Dp.toString. */
public final class DpFormatter {
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
