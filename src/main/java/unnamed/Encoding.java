package unnamed;

/** The encoding of an event payload (datatransport Encoding), by name. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
