package unnamed;

import org.landetec.nativevideo.DoviRpu;

/** Value makers for lazy values, chosen by kind (kind 14: the Dolby Vision converter's status). */
public final class ValueFactory implements Provider {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // 14 is the only kind created.
        return DoviRpu.loadStatus();
    }
}
