package unnamed;

// A Compose colour space; the well-known ones are the single instances in ColorSpaceSpecs, compared by identity.
public final class ColorSpaceSpec {
}
