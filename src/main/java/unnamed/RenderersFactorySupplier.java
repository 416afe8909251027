package unnamed;

/** Supplies the renderers factory to the player builder, with the ASS renderer that takes the text output (kind 6). */
public final class RenderersFactorySupplier {
    public final int kind;
    public final AssRenderer assRenderer;
    public final PlayerRenderersFactory renderersFactory;

    public RenderersFactorySupplier(int kind, AssRenderer assRenderer, PlayerRenderersFactory renderersFactory) {
        this.kind = kind;
        this.assRenderer = assRenderer;
        this.renderersFactory = renderersFactory;
    }
}
