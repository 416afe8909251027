package unnamed;

/** An upload's priority (datatransport Priority). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
