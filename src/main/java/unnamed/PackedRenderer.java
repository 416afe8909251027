package unnamed;

import java.util.Arrays;

// Passthrough output: runs the compressed input through the IEC 61937 packer and plays each burst as 16-bit
// little-endian samples on the carrier output.
public final class PackedRenderer implements AudioOutput, BurstWriter {
    public final PipelineRenderer carrier;
    public final FramePacker packer;
    // Rate of the compressed stream (the carrier runs at framingConfig.sinkRate).
    public final int sampleRate;
    private byte[] burst = new byte[0];

    public PackedRenderer(PipelineRenderer carrier, FramePacker packer, int sampleRate) {
        this.carrier = carrier;
        this.packer = packer;
        this.sampleRate = sampleRate;
        packer.output = this;
    }

    @Override
    public int write(byte[] data, int offset, int length) {
        byte[] frames = offset == 0 ? data : Arrays.copyOfRange(data, offset, offset + length);
        try {
            packer.parseSyncFrames(length, frames);
        } catch (FramingException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return length;
    }

    @Override
    public void writeBurst(int pc, int lengthCode, byte[] data, int offset, int length, int repetitionBytes, boolean preamble) {
        if (burst.length < repetitionBytes) {
            burst = new byte[repetitionBytes];
        }
        int start = 0;
        if (preamble) {
            putWord(0, 0xF872);
            putWord(2, 0x4E1F);
            putWord(4, pc);
            putWord(6, lengthCode);
            start = 8;
        }
        // The payload is a big-endian stream of 16-bit words; each word becomes one little-endian sample.
        for (int n = 0; n < length; n += 2) {
            burst[start + n] = n + 1 < length ? data[offset + n + 1] : 0;
            burst[start + n + 1] = data[offset + n];
        }
        Arrays.fill(burst, start + ((length + 1) & -2), repetitionBytes, (byte) 0);
        carrier.write(burst, 0, repetitionBytes);
    }

    @Override
    public void play() {
        carrier.play();
    }

    @Override
    public void release() {
        carrier.release();
    }

    private void putWord(int at, int word) {
        burst[at] = (byte) word;
        burst[at + 1] = (byte) (word >> 8);
    }
}
