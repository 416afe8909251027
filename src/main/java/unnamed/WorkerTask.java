package unnamed;

/** One run of a worker for a work spec (androidx.work WorkerWrapper). */
public final class WorkerTask {
    /** The spec a worker runs (androidx.work WorkSpec): its id and generation. */
    public static final class Spec {
        public final String id;
        public final int generation;

        public Spec(String id, int generation) {
            this.id = id;
            this.generation = generation;
        }
    }

    public final Spec spec;

    public WorkerTask(Spec spec) {
        this.spec = spec;
    }
}
