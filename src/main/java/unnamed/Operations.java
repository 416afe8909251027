package unnamed;

/** WorkManager's launchOperation: runs an operation on the serial executor inside a trace section named by its label. */
public final class Operations {
    public static void launch(WorkTracer tracer, String label, SerialTaskExecutor executor, Runnable operation) {
        executor.execute(() -> {
            tracer.beginSection(label);
            try {
                operation.run();
            } finally {
                tracer.endSection();
            }
        });
    }
}
