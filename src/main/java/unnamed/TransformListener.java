package unnamed;

/** A listener of transformer events (media3 Transformer.Listener). */
public interface TransformListener {
}
