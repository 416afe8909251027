package unnamed;

// An image request's size resolver: equal when its values are, the way requests hash it.
public final class SizeResolver {
    public final Object value;

    public SizeResolver(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SizeResolver && value.equals(((SizeResolver) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
