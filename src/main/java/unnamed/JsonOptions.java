package unnamed;

/**
 * kotlinx.serialization's SerialDescriptor: the serial name of a type and the names of its elements in
 * declaration order (element i is bit 1 << i of a decoder's seen mask).
 */
public final class JsonOptions {
    public final String serialName;
    public final String[] elementNames;

    public JsonOptions(String serialName, String... elementNames) {
        this.serialName = serialName;
        this.elementNames = elementNames;
    }
}
