package unnamed;

/** A session a DrmProvider hands out. */
public interface Session {
}
