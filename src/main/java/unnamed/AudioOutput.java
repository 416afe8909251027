package unnamed;

// One open audio output.
public interface AudioOutput {
    // Writes `length` bytes of input; returns the bytes taken.
    int write(byte[] data, int offset, int length);

    void play();

    void release();
}
