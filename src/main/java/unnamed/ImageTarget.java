package unnamed;

// An image request's request handler; requests hash its values.
public final class ImageTarget {
    public final Object values;

    public ImageTarget(Object values) {
        this.values = values;
    }
}
