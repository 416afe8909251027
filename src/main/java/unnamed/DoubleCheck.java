package unnamed;

/** Gets the provider's value once, on first use, and keeps it (Dagger DoubleCheck). */
public final class DoubleCheck implements Lazy, Provider {
    private Provider provider;
    private Object value;

    public DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (this.provider != null) {
            this.value = this.provider.get();
            this.provider = null;
        }
        return this.value;
    }
}
