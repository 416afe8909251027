package unnamed;

// The source object a SessionBundle is built from (type only).
public final class BundleSource {
}
