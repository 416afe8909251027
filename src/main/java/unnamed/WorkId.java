package unnamed;

/** A work request's id and generation (androidx.work WorkGenerationalId). */
public final class WorkId {
    public final String specId;
    public final int generation;

    public WorkId(String specId, int generation) {
        this.specId = specId;
        this.generation = generation;
    }
}
