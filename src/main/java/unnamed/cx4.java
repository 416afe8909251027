package unnamed;

// An image request's size resolver: equal when its values are, the way requests hash it.
public final class cx4 {
    public final Object value;

    public cx4(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof cx4 && value.equals(((cx4) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
