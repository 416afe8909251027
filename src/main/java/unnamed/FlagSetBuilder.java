/*
 * Collects int flags into one SparseBooleanArray until build marks the builder built and returns
 * that same array. Each add and build first checks that built is still false.
 */
package unnamed;

import android.util.SparseBooleanArray;

/** media3's FlagSet.Builder: gathers int flags; it can be built once. */
public final class FlagSetBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean built;

    public final void add(int flag) {
        Checks.checkState(!built);
        // append is fastest when flags arrive in increasing order, and a repeated flag simply
        // stays true.
        flags.append(flag, true);
    }

    public final void addAll(SparseBooleanArray other) {
        for (int i = 0; i < other.size(); i++) {
            add(other.keyAt(i));
        }
    }

    public final SparseBooleanArray build() {
        Checks.checkState(!built);
        built = true;
        return flags;
    }
}
