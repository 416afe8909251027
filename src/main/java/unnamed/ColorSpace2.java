package unnamed;

// An image request's colour-space choice; requests compare it by identity.
public final class ColorSpace2 {
}
