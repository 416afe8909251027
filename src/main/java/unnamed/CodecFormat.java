package unnamed;

/** What a codec must decode: a codec profile, or -1 for any. */
public final class CodecFormat {
    public final int profile;

    public CodecFormat(int profile) {
        this.profile = profile;
    }
}
