package unnamed;

/** Guava's RegularImmutableMultiset: its distinct elements and their counts. */
public final class a34 {
    public final jg3 u;

    public a34(jg3 u) {
        this.u = u;
    }
}
