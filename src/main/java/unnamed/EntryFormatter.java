/*
 * Turns a Map.Entry into key=value text when used as a Mapper.
 */
package unnamed;

import java.util.Map;

/** Writes a map entry as key=value (kind 12). */
public final class EntryFormatter implements Mapper {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Map.Entry fails this cast with ClassCastException.
        Map.Entry entry = (Map.Entry) value;
        // Concatenation prints a null key or value as null, so an entry a→1 gives a=1.
        return entry.getKey() + "=" + entry.getValue();
    }
}
