package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tink's Keyset.Builder: the keys gathered so far. */
public final class KeysetModelBuilder {
    public final List<Object> keys = new ArrayList<>();

    public final Object build() {
        return new KeysetModel(new ArrayList<>(keys));
    }
}
