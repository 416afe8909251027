package unnamed;

// An image request's fetcher. It holds no state, so every instance is equal to every other; requests hash its
// class, as hashCode here does.
public final class Fetcher {
    @Override
    public final boolean equals(Object other) {
        return other instanceof Fetcher;
    }

    @Override
    public final int hashCode() {
        return Fetcher.class.hashCode();
    }
}
