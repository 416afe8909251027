package unnamed;

/** Hands out the player's media buffers (media3 DefaultAllocator); the load control carries it, nothing reads it here. */
public final class BufferAllocator {
}
