/*
 * A comparator whose behaviour is picked by the caseId given at construction. Only case 26 is
 * implemented; it orders TimedCue objects by ascending startTimeUs.
 */
package unnamed;

import java.util.Comparator;

/** Comparators picked by case id; 26 orders TimedCues by start time. */
public final class CueComparator implements Comparator {
    public final int caseId;

    public CueComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (caseId) {
            case 26:
                return Long.compare(((TimedCue) a).startTimeUs, ((TimedCue) b).startTimeUs);
            default:
                // Any other id fails at the first comparison, not at construction.
                throw new IllegalStateException("no comparator " + caseId);
        }
    }
}
