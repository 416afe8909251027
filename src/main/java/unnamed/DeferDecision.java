package unnamed;

/** What happens to an audio-capability report: forwarded, deferred or swallowed. */
public enum DeferDecision {
    FORWARD,
    DEFER,
    SWALLOW
}
