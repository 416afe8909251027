package unnamed;

/** Guava's RegularImmutableMultiset: its distinct elements and their counts. */
public final class RegularImmutableMultiset {
    public final ElementCountMap contents;

    public RegularImmutableMultiset(ElementCountMap contents) {
        this.contents = contents;
    }
}
