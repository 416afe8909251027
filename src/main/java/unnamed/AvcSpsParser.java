/*
 * Turns an H.264 SPS NAL unit into an AvcSpsInfo. parseSps strips emulation prevention bytes into
 * a new array, then parse walks the syntax elements in order through one BitReader. parseVui,
 * skipHrdParameters and skipScalingList consume the optional parts. Every element must be read,
 * even when it is discarded, because each later field's position depends on the bits before it.
 * Reading past the end of the data throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** Parses an H.264 sequence parameter set (ITU-T H.264 7.3.2.1.1 and Annex E). */
public final class AvcSpsParser {
    /**
     * Pixel aspect ratios for aspect_ratio_idc 0 to 16; index 0 (unspecified) maps to 1.
     */
    private static final float[] ASPECT_RATIO_IDC_VALUES = {1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};

    private final BitReader bits;

    private AvcSpsParser(byte[] data, int limit) {
        this.bits = new BitReader(0, limit, data);
    }

    /** Parses the SPS NAL unit in data[offset, limit); the byte at offset is its NAL header. */
    public static AvcSpsInfo parseSps(int offset, int limit, byte[] data) {
        // Drop the emulation prevention bytes: 0x000003 stands for 0x0000.
        byte[] rbsp = new byte[limit - offset];
        // rbsp is sized for the whole unit; length counts only the bytes kept, and the NAL header
        // at offset is never copied.
        int length = 0;
        int zeros = 0;
        for (int i = offset + 1; i < limit; i++) {
            // A 03 after two zeros is dropped and the zero count resets, so 00 00 03 01 becomes 00
            // 00 01, while 00 00 03 03 keeps the second 03.
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = data[i] == 0 ? zeros + 1 : 0;
            rbsp[length++] = data[i];
        }
        return new AvcSpsParser(rbsp, length).parse();
    }

    private AvcSpsInfo parse() {
        AvcSpsInfo sps = new AvcSpsInfo();
        sps.profileIdc = readBits(8);
        sps.constraintFlags = readBits(8);
        sps.levelIdc = readBits(8);
        // Skips seq_parameter_set_id.
        readUev();
        int chromaFormatIdc = 1;
        int profile = sps.profileIdc;
        // Only these profiles carry chroma_format_idc, bit depths and scaling matrices; the others
        // keep the 4:2:0 default of 1.
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83 || profile == 86 || profile == 118 || profile == 128 || profile == 138) {
            chromaFormatIdc = readUev();
            if (chromaFormatIdc == 3) {
                readBits(1);
            }
            sps.cropWidthMinus8 = readUev();
            sps.cropHeightMinus8 = readUev();
            readBits(1);
            if (readBits(1) == 1) {
                // 4:4:4 adds four more 8x8 lists; the first six lists are 4x4 with 16 entries, the
                // rest 8x8 with 64.
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (readBits(1) == 1) {
                        skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
        }
        // Skips log2_max_frame_num_minus4.
        readUev();
        int picOrderCntType = readUev();
        if (picOrderCntType == 0) {
            readUev();
        } else if (picOrderCntType == 1) {
            readBits(1);
            readUev();
            readUev();
            // The loop reads one offset_for_ref_frame for each entry of the cycle.
            int cycle = readUev();
            for (int i = 0; i < cycle; i++) {
                readUev();
            }
        }
        readUev();
        readBits(1);
        int picWidthInMbs = readUev() + 1;
        int picHeightInMapUnits = readUev() + 1;
        int frameMbsOnlyFlag = readBits(1);
        if (frameMbsOnlyFlag == 0) {
            readBits(1);
        }
        readBits(1);
        int width = picWidthInMbs * 16;
        // Without frame_mbs_only, map units are field pairs, so the height doubles. Example: 120
        // by 68 macroblocks give 1920x1088.
        int height = (2 - frameMbsOnlyFlag) * picHeightInMapUnits * 16;
        if (readBits(1) == 1) {
            int left = readUev();
            int right = readUev();
            int top = readUev();
            int bottom = readUev();
            // Crop offsets are in chroma units: with 4:2:0 frames one vertical unit is 2 rows, so
            // a bottom offset of 4 trims 1088 to 1080.
            int cropUnitX = chromaFormatIdc == 0 ? 1 : chromaFormatIdc == 3 ? 1 : 2;
            int cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - frameMbsOnlyFlag);
            width -= (left + right) * cropUnitX;
            height -= (top + bottom) * cropUnitY;
        }
        sps.width = width;
        sps.height = height;
        // Without VUI, intra-only profiles reorder nothing; others may use the full DPB.
        boolean intraOnly = (profile == 44 || profile == 86 || profile == 100 || profile == 110 || profile == 122 || profile == 244) && (sps.constraintFlags & 0x10) != 0;
        sps.sampleAspect = intraOnly ? 0 : 16;
        if (readBits(1) == 1) {
            parseVui(sps);
        }
        return sps;
    }

    private void parseVui(AvcSpsInfo sps) {
        if (readBits(1) == 1) {
            int aspectRatioIdc = readBits(8);
            // 255 is Extended_SAR with an explicit width and height; a zero in either leaves the
            // ratio at 1, and idc values past the table also keep 1.
            if (aspectRatioIdc == 255) {
                int sarWidth = readBits(16);
                int sarHeight = readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    sps.pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIO_IDC_VALUES.length) {
                sps.pixelWidthHeightRatio = ASPECT_RATIO_IDC_VALUES[aspectRatioIdc];
            }
        }
        if (readBits(1) == 1) {
            // Skips overscan_appropriate_flag.
            readBits(1);
        }
        if (readBits(1) == 1) {
            // Skips video_format before the full-range flag.
            readBits(3);
            // Full range is 1, limited range 2 (media3 C.COLOR_RANGE_*).
            sps.bitDepthChroma = readBits(1) == 1 ? 1 : 2;
            if (readBits(1) == 1) {
                int primaries = readBits(8);
                int transfer = readBits(8);
                // Skips matrix_coefficients; primaries or transfer values outside these cases
                // leave -1.
                readBits(8);
                sps.bitDepthLuma = primaries == 1 ? 1 : primaries == 9 ? 6 : primaries == 5 || primaries == 6 ? 2 : -1;
                sps.chromaFormat = transfer == 1 || transfer == 6 ? 3 : transfer == 16 ? 6 : transfer == 18 ? 7 : transfer == 4 ? 10 : transfer == 13 ? 2 : -1;
            }
        }
        // Skips the chroma sample location types.
        if (readBits(1) == 1) {
            readUev();
            readUev();
        }
        if (readBits(1) == 1) {
            // Skips num_units_in_tick and time_scale, then fixed_frame_rate_flag.
            readBits(32);
            readBits(32);
            readBits(1);
        }
        boolean nalHrd = readBits(1) == 1;
        if (nalHrd) {
            skipHrdParameters();
        }
        boolean vclHrd = readBits(1) == 1;
        if (vclHrd) {
            skipHrdParameters();
        }
        // low_delay_hrd_flag exists only when at least one HRD block was present.
        if (nalHrd || vclHrd) {
            readBits(1);
        }
        // Skips pic_struct_present_flag.
        readBits(1);
        if (readBits(1) == 1) {
            // Skips the motion-vector boundary flag and four limit codes before
            // max_num_reorder_frames; max_dec_frame_buffering follows and is skipped.
            readBits(1);
            for (int i = 0; i < 4; i++) {
                readUev();
            }
            sps.sampleAspect = readUev();
            readUev();
        }
    }

    private void skipHrdParameters() {
        // cpb_cnt_minus1 plus one entries follow the 8 bits of rate and size scales; the final 20
        // bits are four 5-bit delay lengths.
        int cpbCount = readUev() + 1;
        readBits(8);
        for (int i = 0; i < cpbCount; i++) {
            readUev();
            readUev();
            readBits(1);
        }
        readBits(20);
    }

    private void skipScalingList(int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            // Once nextScale reaches 0, no more deltas are read and the remaining entries repeat
            // lastScale. Example: lastScale 8 with delta -8 gives (8 - 8 + 256) % 256 = 0, which
            // ends the reads.
            if (nextScale != 0) {
                int deltaScale = readSev();
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }

    /** Reads up to 32 bits, most significant first; past the end reads throw. */
    private int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // Checks each bit because BitReader.readBit does no bounds check, so a truncated SPS
            // fails with the byte index instead of reading past the valid length.
            if (bits.bitsLeft() <= 0) {
                throw new ArrayIndexOutOfBoundsException(bits.bitPosition >> 3);
            }
            value = value << 1 | bits.readBit();
        }
        return value;
    }

    /** Unsigned exp-Golomb code. */
    private int readUev() {
        int leadingZeros = 0;
        // The loop also consumes the terminating 1. Example: bits 00111 give two zeros, then 11 =
        // 3, so (4 - 1) + 3 = 6.
        while (readBits(1) == 0) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /** Signed exp-Golomb code. */
    private int readSev() {
        int code = readUev();
        // Odd codes map to positive values and even codes to negative ones: 1 → 1, 2 → -1, 3 → 2,
        // 0 → 0.
        return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
    }
}
