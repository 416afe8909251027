package unnamed;

// Coil's Scale: how an image is fitted into the target size.
public enum Fit {
    FILL,
    FIT
}
