package unnamed;

import java.util.Objects;

/** One metadata pair of a stored event; equal pairs are one entry. */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MetadataEntry && name.equals(((MetadataEntry) other).name) && Objects.equals(value, ((MetadataEntry) other).value);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() * 31 + Objects.hashCode(value);
    }
}
