package unnamed;

/** Compose's DrawStyle: how a shape is painted. */
public abstract class DrawingStyle {
}
