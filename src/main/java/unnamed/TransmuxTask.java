package unnamed;

import java.io.File;

/** One transmux job: the id Dart knows it by and the file it writes. */
public final class TransmuxTask {
    public final String taskId;
    public final File output;

    public TransmuxTask(String taskId, File output) {
        this.taskId = taskId;
        this.output = output;
    }
}
