package unnamed;

/** Reads one track of a source (media3 Extractor). */
public abstract class Renderer {
}
