package unnamed;

// An image request's parameters (not Tink's Parameters).
public final class ImageRequestParameters {
}
