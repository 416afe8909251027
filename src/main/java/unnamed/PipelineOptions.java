package unnamed;

// The options a SessionBundle's pipeline is built with (type only).
public final class PipelineOptions {
}
