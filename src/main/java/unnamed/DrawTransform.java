package unnamed;

/** Compose's DrawTransform: moves and scales what is drawn next. */
public interface DrawTransform {
    void translate(float left, float top);

    void scale(float scaleX, float scaleY);
}
