/*
 * Parses an AVC decoder configuration record into an immutable AvcConfig. The parser reads the NAL
 * length field, copies each SPS and then each PPS into its own start-code-prefixed array in
 * initializationData, and decodes the first SPS through AvcSpsParser to fill the picture fields;
 * with no SPS those fields keep placeholder values.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final ArrayList initializationData;
    public final int nalUnitLengthSize;
    public final int width;
    public final int height;
    public final int cropWidth;
    public final int cropHeight;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int chromaFormat;
    public final int sampleAspect;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(ArrayList initializationData, int nalUnitLengthSize, int width, int height, int cropWidth, int cropHeight, int bitDepthLuma, int bitDepthChroma, int chromaFormat, int sampleAspect, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.chromaFormat = chromaFormat;
        this.sampleAspect = sampleAspect;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ByteBuffer2 data) throws ParserException {
        try {
            data.skipBytes(4);
            // The low two bits plus one give the NAL length size, e.g. 0xFF yields 4; only 3 is
            // refused, and its IllegalStateException escapes the catch unwrapped.
            int lengthSize = (data.readUnsignedByte() & 3) + 1;
            if (lengthSize != 3) {
                ArrayList initializationData = new ArrayList();
                // Only the low five bits hold the SPS count, whereas the PPS count below uses the
                // whole byte.
                int spsCount = data.readUnsignedByte() & 31;
                for (int index = 0; index < spsCount; index++) {
                    int length = data.readUnsignedShort();
                    // The position is taken before skipping so the copy reads the entry's bytes
                    // from data.data at their original offset.
                    int position = data.position;
                    data.skipBytes(length);
                    // Copy the NAL unit behind a 4-byte start code
                    byte[] nalUnit = new byte[length + 4];
                    // A 25-byte entry thus becomes a 29-byte array, with the start code at indexes
                    // 0 to 3.
                    System.arraycopy(NalUnitUtil.START_CODE, 0, nalUnit, 0, 4);
                    System.arraycopy(data.data, position, nalUnit, 4, length);
                    initializationData.add(nalUnit);
                }
                // PPS entries are appended after all SPS entries, so index 0 is the first SPS
                // whenever spsCount is above zero.
                int ppsCount = data.readUnsignedByte();
                for (int index = 0; index < ppsCount; index++) {
                    int length = data.readUnsignedShort();
                    int position = data.position;
                    data.skipBytes(length);
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(NalUnitUtil.START_CODE, 0, nalUnit, 0, 4);
                    System.arraycopy(data.data, position, nalUnit, 4, length);
                    initializationData.add(nalUnit);
                }
                // Without an SPS these defaults stand: -1 for every dimension and depth,
                // sampleAspect 16, ratio 1.0 and null codecs.
                int width = -1;
                int sampleAspect = 16;
                String codecs = null;
                int chromaFormat = -1;
                int bitDepthChroma = -1;
                int bitDepthLuma = -1;
                int cropHeight = -1;
                int cropWidth = -1;
                int height = -1;
                float pixelWidthHeightRatio = 1.0f;
                if (spsCount > 0) {
                    byte[] sps = (byte[]) initializationData.get(0);
                    // Parsing starts at offset 4 to step over the start code just prepended.
                    AvcSpsInfo spsInfo = AvcSpsParser.parseSps(4, sps.length, sps);
                    width = spsInfo.width;
                    height = spsInfo.height;
                    // The SPS info stores crops minus 8, so 8 is added back, e.g. a stored 1072
                    // gives 1080.
                    cropWidth = spsInfo.cropWidthMinus8 + 8;
                    cropHeight = spsInfo.cropHeightMinus8 + 8;
                    bitDepthLuma = spsInfo.bitDepthLuma;
                    bitDepthChroma = spsInfo.bitDepthChroma;
                    chromaFormat = spsInfo.chromaFormat;
                    sampleAspect = spsInfo.sampleAspect;
                    pixelWidthHeightRatio = spsInfo.pixelWidthHeightRatio;
                    codecs = NalUnitUtil.codecString(spsInfo.profileIdc, spsInfo.constraintFlags, spsInfo.levelIdc);
                }
                return new AvcConfig(initializationData, lengthSize, width, height, cropWidth, cropHeight, bitDepthLuma, bitDepthChroma, chromaFormat, sampleAspect, pixelWidthHeightRatio, codecs);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create(e, "Error parsing AVC config");
        }
    }
}
