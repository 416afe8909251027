package unnamed;

// An image request's extras.
public final class Extras {
}
