package unnamed;

import android.graphics.Insets;

/** Insets of four edges (androidx Insets), printed as "Insets{left=…, top=…, right=…, bottom=…}". */
public final class Range {
    public final Insets insets;

    public Range(Insets insets) {
        this.insets = insets;
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
