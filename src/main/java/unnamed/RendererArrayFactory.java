package unnamed;

/** Makes a fresh set of readers for a source (media3 ExtractorsFactory). */
public interface RendererArrayFactory {
    Renderer[] createRenderers();
}
