package unnamed;

public final class SessionBundle {
    public final BundleSource source;
    public final BundlePipeline pipeline;

    public SessionBundle(long j, ImageHolder imageHolder, BundleSource source, PipelineOptions options) {
        this.source = source;
        this.pipeline = new BundlePipeline(j, imageHolder, source, options);
    }
}
