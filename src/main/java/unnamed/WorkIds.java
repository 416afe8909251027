package unnamed;

/** The id of a work spec (androidx.work WorkSpecKt.generationalId). */
public final class WorkIds {
    public static WorkId of(WorkerTask.Spec spec) {
        return new WorkId(spec.id, spec.generation);
    }
}
