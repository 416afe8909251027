package unnamed;

import kotlinx.coroutines.Job;

/**
 * The parent job a CoroutineHelper waits for.
 */
public final class ParentJob {
    public final Job job;

    public ParentJob(Job job) {
        this.job = job;
    }
}
