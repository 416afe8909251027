package unnamed;

/** Holds a WebView support-library boundary object. */
public final class BoundaryHolder {
    public final Object target;

    public BoundaryHolder(Object target) {
        this.target = target;
    }
}
