package unnamed;

/** okio's Options: the byte strings a source's select chooses among. Only a parameter type here. */
public final class ByteOptions {
}
