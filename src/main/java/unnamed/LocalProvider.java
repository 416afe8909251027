/*
 * Builds a column LayoutRule that keeps only the horizontal alignment passed in.
 */
package unnamed;

/** Compose's columnMeasurePolicy. */
public final class LocalProvider {
    public static LayoutRule create(Object horizontalAlignment, UiComposer composer, int changed) {
        return new LayoutRule(horizontalAlignment);
    }
}
