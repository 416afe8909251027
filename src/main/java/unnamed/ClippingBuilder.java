package unnamed;

/** Builder of ClippingConfig; by default nothing is clipped. */
public final class ClippingBuilder {
    public long startPositionUs;
    public long endPositionUs = Long.MIN_VALUE;
}
