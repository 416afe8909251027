package unnamed;

public interface BurstWriter {
    // One IEC 61937 burst: preamble Pa/Pb/Pc/Pd (when `preamble`), the payload, zeros up to `repetitionBytes`.
    // `lengthCode` is Pd as the codec wants it (bits for AC-3/DTS, bytes for TrueHD). The data is read at once.
    void writeBurst(int pc, int lengthCode, byte[] data, int offset, int length, int repetitionBytes, boolean preamble);
}
