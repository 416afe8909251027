package unnamed;

/** Hands out the player's media buffers in 64 KiB pieces (media3 DefaultAllocator) and counts what is in use. */
public final class BufferAllocator {
    public static final int INDIVIDUAL_ALLOCATION_SIZE = 65536;
    public int allocatedCount;

    public final synchronized byte[] allocate() {
        allocatedCount++;
        return new byte[INDIVIDUAL_ALLOCATION_SIZE];
    }

    public final synchronized void release(byte[] allocation) {
        allocatedCount--;
    }

    public final synchronized int getTotalBytesAllocated() {
        return allocatedCount * INDIVIDUAL_ALLOCATION_SIZE;
    }
}
