package unnamed;

// Compose's ColorSpaces: the BT.2020 spaces with the HLG and PQ transfer functions.
public final class ColorSpaceSpecs {
    public static final ColorSpaceSpec bt2020Hlg = new ColorSpaceSpec();
    public static final ColorSpaceSpec bt2020Pq = new ColorSpaceSpec();
}
