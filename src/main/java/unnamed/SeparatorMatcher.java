package unnamed;

/** The characters that separate the parts of a text. */
public final class SeparatorMatcher {
    public final String separators;

    public SeparatorMatcher(String separators) {
        this.separators = separators;
    }

    public final boolean matches(char c) {
        return separators.indexOf(c) >= 0;
    }
}
