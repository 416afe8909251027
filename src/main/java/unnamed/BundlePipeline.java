package unnamed;

/** The pipeline of a SessionBundle: the values it is built from. */
public final class BundlePipeline {
    public final long id;
    public final ImageHolder image;
    public final BundleSource source;
    public final PipelineOptions options;

    public BundlePipeline(long id, ImageHolder image, BundleSource source, PipelineOptions options) {
        this.id = id;
        this.image = image;
        this.source = source;
        this.options = options;
    }
}
