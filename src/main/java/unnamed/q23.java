package unnamed;

/** Alias of PeriodId. */
public class q23 extends PeriodId {
    public q23(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
