package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind. Kind 14, the only one built, orders TimedTextCue by start time
 * (Kotlin's compareBy { it.startMs }).
 */
public final class StartTimeComparator implements Comparator<Object> {
    public final int kind;

    public StartTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((TimedTextCue) a).startMs, ((TimedTextCue) b).startMs);
    }
}
