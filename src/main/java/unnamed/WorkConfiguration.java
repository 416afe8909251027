package unnamed;

/** WorkManager's Configuration: the tracer its operations report to. */
public final class WorkConfiguration {
    public final WorkTracer tracer = new WorkTracer();
}
