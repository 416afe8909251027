package unnamed;

/** The scrollable node of an animated scroll: its scrolling logic. */
public final class Holder {
    public final ScrollConverter converter;

    public Holder(ScrollConverter converter) {
        this.converter = converter;
    }
}
