package unnamed;

/** The multiset's counts under their obfuscated name: an ElementCountMap. */
public final class jg3 extends ElementCountMap {
}
