package unnamed;

/** A configured media codec (media3 MediaCodecAdapter). */
public interface CodecAdapter {
}
