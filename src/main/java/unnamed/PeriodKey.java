/*
 * Adds nothing to PeriodId; the constructor only forwards both values.
 */
package unnamed;

/** Alias of PeriodId. */
public class PeriodKey extends PeriodId {
    public PeriodKey(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
