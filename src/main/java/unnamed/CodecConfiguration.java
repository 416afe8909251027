package unnamed;

/** What a codec adapter is configured with (media3 MediaCodecAdapter.Configuration). */
public final class CodecConfiguration {
}
