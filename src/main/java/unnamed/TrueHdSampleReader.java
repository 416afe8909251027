/*
 * Repacks TrueHD access units into fixed-size bursts. Each call walks the data one unit at a time,
 * reading the unit's length and input timing, and parses any major sync header for the samples per
 * unit and an optional output timing. From those timings it works out how many zero bytes to
 * insert. It then copies the unit into outputBuffer between the three fixed chunks placed at
 * CHUNK_OFFSETS, and writing the third chunk sends the whole buffer to the output as a burst and
 * starts over. Buffer position, chunk index, frame size and the timing fields all persist between
 * calls, so units must arrive in stream order.
 */
package unnamed;

import java.util.Arrays;

public final class TrueHdSampleReader extends FramePacker {
    // Static read by SubtitleEventListener before construction.
    public static final Object Companion = new Object();
    // IEC 61937-9 MAT start, middle and end codes, written at CHUNK_OFFSETS.
    public static final byte[][] EMPTY_CHUNKS = {
            {0x07, (byte) 0x9E, 0x00, 0x03, (byte) 0x84, 0x01, 0x01, 0x01, (byte) 0x80, 0x00, 0x56, (byte) 0xA5, 0x3B, (byte) 0xF4, (byte) 0x81, (byte) 0x83, 0x49, (byte) 0x80, 0x77, (byte) 0xE0},
            {(byte) 0xC3, (byte) 0xC1, 0x42, 0x49, 0x3B, (byte) 0xFA, (byte) 0x82, (byte) 0x83, 0x49, (byte) 0x80, 0x77, (byte) 0xE0},
            {(byte) 0xC3, (byte) 0xC2, (byte) 0xC0, (byte) 0xC4, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0x97, 0x11}};
    /**
     * Buffer positions where the three chunks go; unit bytes and zero padding fill the gaps
     * between them, and the last chunk ends at 61408 + 16 = 61424.
     */
    public static final int[] CHUNK_OFFSETS = {0, 30708, 61408};
    /**
     * Assembly buffer; every write stops at the next chunk offset, so the chunks are never
     * overwritten.
     */
    public byte[] outputBuffer;
    /**
     * Next write position in outputBuffer; it goes back to 0 after each burst.
     */
    public int bufferOffset;
    /**
     * Index of the next chunk to write, cycling 0, 1, 2.
     */
    public int chunkIndex;
    /**
     * Samples per access unit from the latest major sync. Units that arrive while it is still 0
     * are skipped without writing anything.
     */
    public int frameSize;
    /**
     * Bytes counted for the previous unit: its length plus any chunk bytes written during it that
     * padding did not absorb.
     */
    public int pendingPadding;
    /**
     * Input timing of the previous written unit, used for the padding when no output timing is
     * present.
     */
    public int lastTimestamp;
    /**
     * Running output timing: it goes up by frameSize for each unit and is replaced by a unit's own
     * output timing when one is parsed.
     */
    public int timestamp;
    /**
     * Set once any unit has carried an output timing; only then are discontinuities checked and
     * lastOffset updated.
     */
    public boolean hasTimestamp;
    /**
     * Signed 16-bit difference between the timing at the start of the unit and its input timing,
     * kept to measure jumps.
     */
    public int lastOffset;

    @Override
    public final void parseSyncFrames(int size, byte[] data) throws FramingException {
        // A null data array throws NullPointerException before any state changes.
        data.getClass();
        int offset = 0;
        while (offset < size) {
            if (size - offset < 2) {
                throw new FramingException("truncated TrueHD access unit");
            }
            // The low 12 bits of the first 16-bit word give the unit length in 16-bit words. For
            // example, 0x0040 means 64 words, which is 128 bytes.
            int unitLength = (BigEndianBytes.readUnsignedShort(offset, data) & 0xfff) * 2;
            // A length under 4, or a unit running past size, falls through to the exception at the
            // end of the loop.
            if (unitLength >= 4) {
                int unitEnd = offset + unitLength;
                if (unitEnd <= size) {
                    byte[] buffer = this.outputBuffer;
                    if (unitLength < 10) {
                        throw new FramingException("truncated TrueHD access unit");
                    }
                    // Bytes 2 and 3 of the unit hold its input timing.
                    int inputTiming = BigEndianBytes.readUnsignedShort(offset + 2, data);
                    int syncOffset = offset + 4;
                    int syncLength = unitLength - 4;
                    AccessUnitInfo substreamData;
                    // Every path through this block sets substreamData; break parse leaves early
                    // with no output timing when the bits run out.
                    parse: {
                        // 0xF8726F marks a major sync header.
                        if (syncLength >= 6 && BigEndianBytes.readUnsignedInt24(syncOffset, data) == 16282223) {
                            // Byte 7 of the unit follows the 3-byte sync word at offset + 4; the
                            // two accepted format values keep the rate byte at different places.
                            int formatType = data[offset + 7] & 0xff;
                            byte rateByte;
                            if (formatType != 186) {
                                if (formatType != 187) {
                                    throw new FramingException("bad TrueHD major sync format");
                                }
                                rateByte = data[offset + 9];
                            } else {
                                rateByte = data[offset + 8];
                            }
                            // Bits 4 and 5 of the rate byte select the shift. For example, 0x20
                            // gives (0x20 >> 4) & 3 = 2, and 40 << 2 = 160 samples.
                            int samplesPerUnit = 40 << ((rateByte & 0xff) >> 4 & 3);
                            if (syncLength < 27) {
                                substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                            } else {
                                int headerLength;
                                // The header is 28 bytes, or for format 186 with bit 0 of byte 29
                                // set, 30 plus twice the upper nibble of byte 30. A nibble of 3
                                // gives 36.
                                if (formatType == 186 && (data[offset + 29] & 1) != 0) {
                                    headerLength = ((data[offset + 30] & 0xff) >> 4) * 2 + 30;
                                } else {
                                    headerLength = 28;
                                }
                                if (headerLength > syncLength) {
                                    substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                } else {
                                    BitReader reader = new BitReader(syncOffset + headerLength, syncLength - headerLength, data);
                                    // The upper nibble of byte 20 counts the extension entries; a
                                    // count of 0 means there is no output timing.
                                    int extensionCount = (data[offset + 20] & 0xff) >> 4;
                                    if (extensionCount > 0) {
                                        // Each entry takes a flag bit and 15 more bits, plus 16
                                        // further bits when the flag is set; running short at any
                                        // point ends parsing without a timing.
                                        for (int n = 0; n < extensionCount; n++) {
                                            if (reader.bitsLeft() < 16) {
                                                substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                                break parse;
                                            }
                                            int flag = reader.readBit();
                                            reader.bitPosition += 15;
                                            if (flag != 0) {
                                                if (reader.bitsLeft() < 16) {
                                                    substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                                    break parse;
                                                }
                                                reader.bitPosition += 16;
                                            }
                                        }
                                        // Two set bits in a row are needed before the timing
                                        // field; any other bits mean there is no output timing.
                                        if (reader.bitsLeft() >= 1 && reader.readBit() != 0) {
                                            if (reader.bitsLeft() >= 1 && reader.readBit() != 0) {
                                                // The rest needs 30 bits: a 13-bit marker, 1 skipped
                                                // bit and a 16-bit timing.
                                                if (reader.bitsLeft() < 30) {
                                                    substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                                } else {
                                                    int marker = 0;
                                                    for (int n = 0; n < 13; n++) {
                                                        marker = marker << 1 | reader.readBit();
                                                    }
                                                    if (marker != 6389) {
                                                        substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                                    } else {
                                                        reader.bitPosition++;
                                                        int outputTiming = 0;
                                                        for (int n = 0; n < 16; n++) {
                                                            outputTiming = outputTiming << 1 | reader.readBit();
                                                        }
                                                        substreamData = new AccessUnitInfo(inputTiming, outputTiming, true, samplesPerUnit);
                                                    }
                                                }
                                            } else {
                                                substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                            }
                                        } else {
                                            substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                        }
                                    } else {
                                        substreamData = new AccessUnitInfo(inputTiming, 0, false, samplesPerUnit);
                                    }
                                }
                            }
                        } else {
                            substreamData = new AccessUnitInfo(inputTiming, 0, false, 0);
                        }
                    }
                    // The count is 0 for units without a major sync, and those units keep the
                    // previous frameSize.
                    int frameCount = substreamData.sampleCount;
                    if (frameCount != 0) {
                        this.frameSize = frameCount;
                    }
                    int currentFrameSize = this.frameSize;
                    if (currentFrameSize != 0) {
                        // The expected timing is the running timestamp after adding this unit's
                        // samples.
                        int expectedTiming = this.timestamp += currentFrameSize;
                        boolean hasOutputTiming = substreamData.hasOutputTiming;
                        int unitTiming = substreamData.timing;
                        int offDelta;
                        int isContinuous;
                        if (hasOutputTiming) {
                            boolean known = this.hasTimestamp;
                            int outputTiming = substreamData.outputTiming;
                            // A jump is detected only once a timing is known, by comparing the
                            // output timing with the expected one modulo 65536.
                            if (known && outputTiming != (expectedTiming & 0xffff)) {
                                // For example, frameSize 40 gives 64 bytes per sample and
                                // frameSize 160 gives 16.
                                int bytesPerSample = 2560 / currentFrameSize;
                                int gap = (lastOffset - (short) ((outputTiming - currentFrameSize & 0xffff) - unitTiming)) * bytesPerSample;
                                int padding = this.pendingPadding;
                                // Adds what is left of the previous unit's 2560-byte slot. With
                                // pendingPadding 2000 and a gap of 128, offDelta is 560 + 128 =
                                // 688.
                                offDelta = (padding != 0 ? 2560 - padding : 0) + gap;
                                // Padding outside 0 to 122848 is treated as none.
                                if (offDelta < 0 || offDelta > 122848) {
                                    offDelta = 0;
                                }
                                isContinuous = 1;
                            } else {
                                offDelta = 0;
                                isContinuous = 0;
                            }
                            this.timestamp = outputTiming;
                            this.hasTimestamp = true;
                        } else {
                            offDelta = 0;
                            isContinuous = 0;
                        }
                        int previousPadding = this.pendingPadding;
                        // Without a detected jump, the padding spaces units 2560 bytes per
                        // frameSize of input timing. For example, a difference of 40 at frameSize
                        // 40 with previous padding 2000 gives 2560 - 2000 = 560.
                        if (previousPadding != 0 && isContinuous == 0) {
                            offDelta = (unitTiming - lastTimestamp & 0xffff) * 2560 / currentFrameSize - previousPadding;
                            if (offDelta < 0 || offDelta > 122848) {
                                offDelta = 0;
                            }
                        }
                        if (this.hasTimestamp) {
                            lastOffset = (short) ((this.timestamp - currentFrameSize & 0xffff) - unitTiming);
                        }
                        int written = unitLength;
                        // Each pass writes the chunk that is due at the current position, then
                        // zero padding, then unit bytes, each only up to the next chunk offset.
                        while (true) {
                            int[] chunkOffsets = TrueHdSampleReader.CHUNK_OFFSETS;
                            // Exits only when padding and unit bytes are both used up and no chunk
                            // is due here, so a chunk that is due is always written first,
                            // including chunk 0 right after a burst.
                            if (offDelta == 0 && unitLength == 0 && chunkOffsets[this.chunkIndex] != this.bufferOffset) {
                                this.pendingPadding = written;
                                lastTimestamp = unitTiming;
                                break;
                            }
                            int index = this.chunkIndex;
                            int chunkOffset = chunkOffsets[index];
                            int position = this.bufferOffset;
                            if (chunkOffset == position) {
                                byte[] chunk = EMPTY_CHUNKS[index];
                                int length = chunk.length;
                                System.arraycopy(chunk, 0, buffer, position, chunk.length);
                                this.bufferOffset += chunk.length;
                                // Writing the third chunk completes a burst: the buffer is sent
                                // and writing starts again at 0, and 16 is added to the length
                                // counted for this unit.
                                if (++this.chunkIndex == 3) {
                                    this.chunkIndex = 0;
                                    ((BurstWriter) this.output).writeBurst(22, 61424, this.outputBuffer, 0, 61424, 61440, true);
                                    this.bufferOffset = 0;
                                    length += 16;
                                }
                                // Chunk bytes count toward the padding, so a chunk reduces the
                                // zeros still needed.
                                if (offDelta != 0) {
                                    int min = Math.min(offDelta, length);
                                    offDelta -= min;
                                    length -= min;
                                }
                                if (length != 0) {
                                    written += length;
                                }
                            }
                            // Writes zeros up to the next chunk offset; if padding remains, the
                            // loop goes round to write that chunk first.
                            if (offDelta != 0) {
                                int min = Math.min(chunkOffsets[this.chunkIndex] - this.bufferOffset, offDelta);
                                int fillStart = this.bufferOffset;
                                buffer.getClass();
                                Arrays.fill(buffer, fillStart, fillStart + min, (byte) 0);
                                this.bufferOffset += min;
                                offDelta -= min;
                                if (offDelta != 0) {
                                    continue;
                                }
                            }
                            // Copies unit bytes only up to the next chunk offset; the rest is
                            // copied on later passes after the chunk.
                            if (unitLength != 0) {
                                int min = Math.min(chunkOffsets[this.chunkIndex] - this.bufferOffset, unitLength);
                                System.arraycopy(data, offset, buffer, this.bufferOffset, min);
                                this.bufferOffset += min;
                                offset += min;
                                unitLength -= min;
                            }
                        }
                    }
                    // Moves to the next unit, including when a unit was skipped because frameSize
                    // was still 0.
                    offset = unitEnd;
                    continue;
                }
            }
            // Reached only when the length is under 4 or the unit runs past size.
            throw new FramingException(StringConcat.concat(unitLength, "bad TrueHD access unit length "));
        }
    }

    /**
     * All state starts at zero; the codec and framing config go to FramePacker.
     */
    public TrueHdSampleReader(AudioCodec codec, IecFramingConfig config) {
        super(codec, config);
    }
}
