/*
 * Peeks up to 1504 bytes and looks for a run of 188-byte packets, each starting with sync byte 71.
 * It follows the first program's table to a registration descriptor carrying one of two fixed
 * format identifiers, and sets sink.detected to true only in that case. Every path resets the peek
 * position to 0 and returns the delegate's own sniff result, so the check adds a flag without
 * changing the decision.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class TsSyncDetector extends SyncProcessorBase {
    public final TsFlagSink sink;

    public TsSyncDetector(SyncProcessor delegate, TsFlagSink sink) {
        super(delegate);
        this.sink = sink;
    }

    @Override
    public final boolean sniff(InputStream2 input) throws IOException {
        byte[] buffer = new byte[1504];
        int length;
        int read;
        for (length = 0; length < 1504; length += read) {
            // Reading stops early at end of input, so length may be below 1504. Length 0 gives no
            // candidate at all.
            read = ((PeekableInput) input).peek(length, 1504 - length, buffer);
            if (read == -1) {
                break;
            }
        }
        // Candidate offsets lie in [0, min(188, length)). Each is tested at up to three positions
        // 188 apart. With only 200 bytes and offset 5, just 5 and 193 are checked.
        Iterator iterator = Ranges.until(0, Math.min(188, length)).iterator();
        Object candidate;
        search:
        while (true) {
            if (!((IntRangeIterator) iterator).hasNextValue) {
                candidate = null;
                break;
            }
            candidate = ((IntValueIterator) iterator).next();
            // the first three packets from this offset must all start with the sync byte
            List positions = ListOps.take(Ranges.step(Ranges.until(((Number) candidate).intValue(), length), 188), 3);
            if (positions.isEmpty()) {
                break;
            }
            Iterator positionIterator = positions.iterator();
            while (positionIterator.hasNext()) {
                if (buffer[((Number) positionIterator.next()).intValue()] != 71) {
                    continue search;
                }
            }
            break;
        }
        Integer syncStart = (Integer) candidate;
        boolean found;
        if (syncStart != null) {
            int position = syncStart;
            int pmtPid = -1;
            while (true) {
                int packetEnd = position + 188;
                // The walk stops at the first packet that would run past the peeked bytes or has
                // lost sync.
                if (packetEnd > length || buffer[position] != 71) {
                    break;
                }
                byte flags = buffer[position + 1];
                found = true;
                int sectionStart;
                // Only packets with bit 0x40 of the second byte set are parsed. The payload bit of
                // the control nibble must also be set, and a value of 3 means a length-prefixed
                // field is skipped first.
                if ((flags & 0x40) != 0) {
                    int control = buffer[position + 3] >> 4;
                    int adaptationControl = control & 3;
                    if ((control & 1) != 0) {
                        int offset = position + 4;
                        if (adaptationControl == 3) {
                            offset += (buffer[offset] & 0xff) + 1;
                        }
                        if (offset < packetEnd) {
                            // The first payload byte is a pointer to the section start. A section
                            // starting at or beyond the packet end is ignored.
                            sectionStart = (buffer[offset] & 0xff) + 1 + offset;
                            if (sectionStart >= packetEnd) {
                                sectionStart = -1;
                            }
                        } else {
                            sectionStart = -1;
                        }
                    } else {
                        sectionStart = -1;
                    }
                } else {
                    sectionStart = -1;
                }
                packet:
                {
                    if (sectionStart >= 0) {
                        position += 2;
                        // The 13-bit PID is built from the low five bits of byte 1 and all of byte
                        // 2. position has moved by 2 here, but packetEnd was computed earlier, so
                        // the step to the next packet is unaffected.
                        int pid = buffer[position] & 0xff | (flags & 0x1f) << 8;
                        // A PID 0 table is read only until a program PID has been found.
                        if (pid == 0 && pmtPid < 0) {
                            // program association table: take the first non-zero program's PID
                            int entry = sectionStart + 8;
                            if (entry <= packetEnd && buffer[sectionStart] == 0) {
                                int lengthStart = sectionStart + 3;
                                int lengthHigh = (buffer[sectionStart + 1] & 0xf) << 8;
                                sectionStart += 2;
                                // Section length is 12 bits and the last 4 bytes are excluded.
                                // Example: a section at 10 with length 13 gives end 22, so entries
                                // start at 18 and exactly one 4-byte entry fits.
                                int sectionEnd = Math.min(packetEnd, lengthStart + (lengthHigh | buffer[sectionStart] & 0xff) - 4);
                                while (true) {
                                    int nextEntry = entry + 4;
                                    if (nextEntry > sectionEnd) {
                                        break;
                                    }
                                    if (((buffer[entry] & 0xff) << 8 | buffer[entry + 1] & 0xff) != 0) {
                                        int pidHigh = (buffer[entry + 2] & 0x1f) << 8;
                                        entry += 3;
                                        pmtPid = buffer[entry] & 0xff | pidHigh;
                                        // Leaving the labeled block skips the reset below, so the
                                        // found PID is kept for later packets.
                                        break packet;
                                    }
                                    entry = nextEntry;
                                }
                            }
                            // No usable entry was found, so the PID stays unset and later PID 0
                            // packets are read again.
                            pmtPid = -1;
                        } else if (pid == pmtPid) {
                            // program map table: look for a registration descriptor
                            int descriptor = sectionStart + 12;
                            if (descriptor <= packetEnd && buffer[sectionStart] == 2) {
                                int infoLengthHigh = (buffer[sectionStart + 10] & 0xf) << 8;
                                sectionStart += 11;
                                // Descriptors start 12 bytes into the section and span the 12-bit
                                // info length, clipped to the packet end.
                                int descriptorsEnd = Math.min(packetEnd, (infoLengthHigh | buffer[sectionStart] & 0xff) + descriptor);
                                while (true) {
                                    int dataStart = descriptor + 2;
                                    if (dataStart > descriptorsEnd) {
                                        break;
                                    }
                                    int tag = buffer[descriptor] & 0xff;
                                    int descriptorLength = buffer[descriptor + 1] & 0xff;
                                    // Only tag 5 with at least 4 data bytes that fit inside the
                                    // descriptor range is checked. Its first 4 data bytes are read
                                    // as an unsigned value.
                                    if (tag == 5 && descriptorLength >= 4 && descriptor + 6 <= descriptorsEnd) {
                                        long formatId = ComponentHelpers.readUnsignedInt(dataStart, buffer);
                                        if (formatId == 1212435798L || formatId == 1212436562L) {
                                            this.sink.detected = found;
                                            ((PeekableInput) input).peekPosition = 0;
                                            return this.delegate.sniff(input);
                                        }
                                    }
                                    descriptorLength += 2;
                                    // Each descriptor occupies its length plus the 2-byte tag and
                                    // length header.
                                    descriptor += descriptorLength;
                                }
                            }
                            // Only the first matching table packet is examined. Without a match,
                            // the walk ends and the flag is cleared.
                            break;
                        }
                    }
                }
                position = packetEnd;
            }
        }
        // Reached when sync is never found, the packets run out, or the table holds no matching
        // descriptor.
        found = false;
        this.sink.detected = found;
        ((PeekableInput) input).peekPosition = 0;
        return this.delegate.sniff(input);
    }
}
