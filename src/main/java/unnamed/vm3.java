package unnamed;

/** Alias of ByteBuffer2 under its obfuscated method names. */
public final class vm3 extends ByteBuffer2 {
    public vm3(byte[] data) {
        super(data);
    }

    public final void N(int position) {
        setPosition(position);
    }

    public final int E() {
        return readUnsignedIntToInt();
    }

    public final int m() {
        return readInt();
    }

    public final long G() {
        return readUnsignedLongToLong();
    }

    public final long C() {
        return readUnsignedInt();
    }

    public final void O(int length) {
        skipBytes(length);
    }

    public final int A() {
        return readUnsignedByte();
    }

    public final int a() {
        return bytesLeft();
    }

    public final void k(int offset, int length, byte[] dst) {
        readBytes(offset, length, dst);
    }
}
