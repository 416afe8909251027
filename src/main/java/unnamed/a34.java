package unnamed;

/** Guava's RegularImmutableMultiset: its distinct elements and their counts. */
public final class a34 {
    public final ElementCountMap u;

    public a34(ElementCountMap u) {
        this.u = u;
    }
}
