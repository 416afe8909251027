package unnamed;

// An image request's size resolver: equal when its values are, the way requests hash it.
public final class SizeResolver {
    public final Object value;

    public SizeResolver(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SizeResolver && value.equals(((SizeResolver) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
