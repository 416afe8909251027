/*
 * Turns a PGS display set into bitmap cues by walking its sections in order. Palette and object
 * sections fill colors and bitmapData, a presentation composition sets the plane size and bitmap
 * origin, and an end section turns what was gathered into one Cue and then clears the state. The
 * fields are that shared state, so sections combine only within one parseCues call and between two
 * end sections. All cues found go out together in one TimedCues.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Parses one PGS (Blu-ray presentation graphics) display set into bitmap cues (media3 PgsParser):
 * sections of type, 16-bit length and payload; 0x14 palette, 0x15 RLE bitmap, 0x16 presentation
 * composition, 0x80 end of display set.
 */
public final class PgsParser implements CueParser {
    static final float UNSET = -Float.MAX_VALUE;
    /**
     * ARGB palette indexed by the entry's id byte, so its 256 slots cover every possible id.
     */
    final int[] colors = new int[256];
    boolean colorsSet;
    int planeWidth;
    int planeHeight;
    int bitmapX;
    int bitmapY;
    int bitmapWidth;
    int bitmapHeight;
    /**
     * Its limit is the expected RLE size and its position counts the bytes gathered so far across
     * fragments.
     */
    ByteBuffer2 bitmapData = new ByteBuffer2();

    @Override
    public final int getEventCount() {
        return 2;
    }

    @Override
    public final void reset() {
        // The colors array itself is kept; clearing colorsSet stops buildCue from using it.
        planeWidth = planeHeight = bitmapX = bitmapY = bitmapWidth = bitmapHeight = 0;
        bitmapData.reset(0);
        colorsSet = false;
    }

    /** Hands out one TimedCues with unset times; the sample's time places it. */
    @Override
    public final void parseCues(byte[] data, int offset, int length, ParseOptions options, CueConsumer output) {
        ByteBuffer2 buffer = new ByteBuffer2(data);
        buffer.limit = offset + length;
        buffer.setPosition(offset);
        reset();
        ArrayList cues = new ArrayList();
        // Three bytes are one section header; a shorter tail is ignored.
        while (buffer.bytesLeft() >= 3) {
            int type = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int next = buffer.position + sectionLength;
            // A section claiming more bytes than remain ends the walk, but cues already built are
            // still output.
            if (next > buffer.limit) {
                break;
            }
            if (type == 0x14) {
                readPalette(buffer, sectionLength);
            } else if (type == 0x15) {
                readBitmap(buffer, sectionLength);
            } else if (type == 0x16 && sectionLength >= 19) {
                planeWidth = buffer.readUnsignedShort();
                planeHeight = buffer.readUnsignedShort();
                buffer.skipBytes(11);
                bitmapX = buffer.readUnsignedShort();
                bitmapY = buffer.readUnsignedShort();
            } else if (type == 0x80) {
                Cue cue = buildCue();
                if (cue != null) {
                    cues.add(cue);
                }
                reset();
            }
            // Jumps to the next header whatever the handler read, so unknown types, rejected
            // sections and unread tails never misalign the walk.
            buffer.setPosition(next);
        }
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
    }

    void readPalette(ByteBuffer2 buffer, int sectionLength) {
        // Two header bytes, then five per entry: a length of 12 passes (12 % 5 = 2) and 12 / 5
        // gives 2 entries; a length of 13 is skipped and the old palette stays.
        if (sectionLength % 5 != 2) {
            return;
        }
        buffer.skipBytes(2);
        // Ids the section does not list become 0, fully transparent.
        Arrays.fill(colors, 0);
        for (int i = 0; i < sectionLength / 5; i++) {
            int id = buffer.readUnsignedByte();
            int y = buffer.readUnsignedByte();
            int cr = buffer.readUnsignedByte() - 128;
            int cb = buffer.readUnsignedByte() - 128;
            int alpha = buffer.readUnsignedByte();
            // BT.601 YCbCr to RGB.
            int r = MathClamp.clampInt((int) (y + 1.402 * cr), 0, 255);
            int g = MathClamp.clampInt((int) (y - 0.34414 * cb - 0.71414 * cr), 0, 255);
            int b = MathClamp.clampInt((int) (y + 1.772 * cb), 0, 255);
            colors[id] = alpha << 24 | r << 16 | g << 8 | b;
        }
        colorsSet = true;
    }

    void readBitmap(ByteBuffer2 buffer, int sectionLength) {
        if (sectionLength < 4) {
            return;
        }
        // Object id and version, then the sequence flags: 0x80 marks the first fragment.
        buffer.skipBytes(3);
        boolean first = (buffer.readUnsignedByte() & 0x80) != 0;
        sectionLength -= 4;
        if (first) {
            // The first fragment needs seven more bytes: three of length, two of width, two of
            // height.
            if (sectionLength < 7) {
                return;
            }
            // A 24-bit length that counts the width and height, hence minus 4: 0x000104 = 260
            // leaves 256 bytes of RLE data.
            int totalLength = buffer.readUnsignedByte() << 16 | buffer.readUnsignedShort();
            if (totalLength < 4) {
                return;
            }
            bitmapWidth = buffer.readUnsignedShort();
            bitmapHeight = buffer.readUnsignedShort();
            bitmapData.reset(totalLength - 4);
            sectionLength -= 7;
        }
        // Later fragments append; the copy is capped by the room left in bitmapData, so extra
        // bytes are dropped.
        int count = Math.min(sectionLength, bitmapData.limit - bitmapData.position);
        if (count > 0) {
            buffer.readBytes(bitmapData.position, count, bitmapData.data);
            bitmapData.position += count;
        }
    }

    Cue buildCue() {
        // Draws only when the composition, the object size, all of its data and a palette have
        // come in this set.
        if (planeWidth == 0 || planeHeight == 0 || bitmapWidth == 0 || bitmapHeight == 0 || bitmapData.limit == 0
                || bitmapData.position != bitmapData.limit || !colorsSet) {
            return null;
        }
        bitmapData.setPosition(0);
        int[] argb = new int[bitmapWidth * bitmapHeight];
        int index = 0;
        // Run-length coding: a non-zero byte is one pixel; 0 then a flags byte gives a run (0 ends a line).
        while (index < argb.length && bitmapData.bytesLeft() > 0) {
            int color = bitmapData.readUnsignedByte();
            if (color != 0) {
                argb[index++] = colors[color];
                continue;
            }
            int flags = bitmapData.readUnsignedByte();
            if (flags != 0) {
                // Flags 0x43 with a next byte of 0x10 give a run of (3 << 8) | 16 = 784; flags
                // 0x05 give a run of 5.
                int run = (flags & 0x40) == 0 ? flags & 0x3F : (flags & 0x3F) << 8 | bitmapData.readUnsignedByte();
                // Bit 0x80 means a palette index follows; without it the run is 0, fully
                // transparent.
                int runColor = (flags & 0x80) == 0 ? 0 : colors[bitmapData.readUnsignedByte()];
                // The fill is clamped to the array, while index may pass its end, which stops the
                // loop.
                Arrays.fill(argb, index, Math.min(index + run, argb.length), runColor);
                index += run;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // Origin and size go in as fractions of the plane: a bitmapX of 480 in a 1920-wide plane
        // gives 0.25.
        return new Cue(null, null, null, bitmap, (float) bitmapY / planeHeight, 0, 0, (float) bitmapX / planeWidth, 0,
                Integer.MIN_VALUE, UNSET, (float) bitmapWidth / planeWidth, (float) bitmapHeight / planeHeight, false, 0xFF000000,
                Integer.MIN_VALUE, 0f, 0);
    }
}
