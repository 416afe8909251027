package unnamed;

// An image request's request handler: equal when its values are, the way requests hash it.
public final class ImageTarget {
    public final Object values;

    public ImageTarget(Object values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ImageTarget && values.equals(((ImageTarget) other).values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }
}
