package unnamed;

/** Gets the provider's value once, on first use, and keeps it (Dagger DoubleCheck). */
public final class u01 implements bf2, z81 {
    private z81 provider;
    private Object value;

    public u01(z81 provider) {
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
