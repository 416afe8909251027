package unnamed;

import java.util.List;

/** Tink's Keyset: the keys. */
public final class KeysetModel {
    public final List<Object> keys;

    public KeysetModel(List<Object> keys) {
        this.keys = keys;
    }
}
