/*
 * Pairs a source with a BundlePipeline built from the same source, id, image holder and options.
 */
package unnamed;

public final class SessionBundle {
    public final BundleSource source;
    public final BundlePipeline pipeline;

    public SessionBundle(long id, ImageHolder imageHolder, BundleSource source, PipelineOptions options) {
        this.source = source;
        this.pipeline = new BundlePipeline(id, imageHolder, source, options);
    }
}
