package unnamed;

/**
 * Values read from an H.264 sequence parameter set. The names are AvcConfig's: cropWidthMinus8 and
 * cropHeightMinus8 hold bit_depth_luma/chroma_minus8; bitDepthLuma, bitDepthChroma and chromaFormat
 * hold the colour space, range and transfer (-1 when unset); sampleAspect holds
 * max_num_reorder_frames.
 */
public final class AvcSpsInfo {
    public int profileIdc;
    public int constraintFlags;
    public int levelIdc;
    public int width;
    public int height;
    public int cropWidthMinus8;
    public int cropHeightMinus8;
    public int bitDepthLuma = -1;
    public int bitDepthChroma = -1;
    public int chromaFormat = -1;
    public int sampleAspect;
    public float pixelWidthHeightRatio = 1.0f;
}
