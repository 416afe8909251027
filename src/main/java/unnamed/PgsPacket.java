package unnamed;

/** One PGS display set cut out of a sample, with its presentation time. */
public final class PgsPacket {
    public final long timeUs;
    public final byte[] data;

    public PgsPacket(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
