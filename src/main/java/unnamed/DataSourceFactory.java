package unnamed;

/** Compose's DrawContext: the transform and size of what is being drawn. */
public interface DataSourceFactory {
    DrawTransform getTransform();

    /** The size as two floats packed in a long (width high, height low). */
    long getSize();

    void setSize(long size);
}
