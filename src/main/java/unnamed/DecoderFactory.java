package unnamed;

import java.util.Arrays;

// An image request's decoder choice: equal when its factories are, the way requests hash it.
public final class DecoderFactory {
    public final Object[] factories;

    public DecoderFactory(Object[] factories) {
        this.factories = factories;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DecoderFactory && Arrays.equals(factories, ((DecoderFactory) other).factories);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(factories);
    }
}
