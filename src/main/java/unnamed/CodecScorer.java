package unnamed;

/** Ranks a codec for a format; lower is better. */
public interface CodecScorer {
    int scoreCodec(android.media.MediaCodecInfo info);
}
