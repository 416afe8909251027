package unnamed;

/** Whether a decoder could be kept for a new format (media3 DecoderReuseEvaluation). */
public final class ReuseEvaluation {
    public final String decoderName;
    public final int result;

    public ReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
