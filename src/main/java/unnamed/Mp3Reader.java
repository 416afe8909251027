/*
 * Splits a raw byte stream into audio frames and hands them to a TrackOutput, using a three-state
 * machine in consume. State 0 scans for the sync pattern, state 1 gathers a 4-byte header in
 * scratch and checks it through AudioFrameHeader, and state 2 copies the rest of the frame and
 * then emits its sample metadata. createTracks must run before consume, because consume
 * dereferences output. seek must also supply a real timestamp before a frame completes, or the
 * checkState call fails. The first valid header also builds and sends the track format, once.
 */
package unnamed;

public final class Mp3Reader implements StreamPayloadReader {
    public final String language;
    public final int flags;
    public final String containerMimeType;
    /**
     * Holds the 4 header bytes; index 0 is fixed to 0xFF by the constructor because the sync scan
     * only stores the second sync byte, at index 1.
     */
    public final ByteBuffer2 scratch = new ByteBuffer2(4);
    public final AudioFrameHeader header;
    public TrackOutput output;
    public String formatId;
    /**
     * Sentinel value meaning no timestamp is known yet; the constructor and reset set it, and only
     * seek replaces it.
     */
    public long timeUs;
    public boolean formatSent;
    /**
     * True when the last byte scanned was 0xFF; it survives across consume calls, so a sync pair
     * split between two buffers is still found.
     */
    public boolean pendingSync;
    public int state = 0;
    /**
     * Bytes of the current header (state 1) or frame (state 2) already handled; frame counting
     * continues from 4, so frameSize includes the header.
     */
    public int bytesWritten;
    public int frameSize;
    public long frameDurationUs;

    public Mp3Reader(String language, int flags, String containerMimeType) {
        scratch.data[0] = -1;
        header = new AudioFrameHeader();
        timeUs = -9223372036854775807L;
        this.language = language;
        this.flags = flags;
        this.containerMimeType = containerMimeType;
    }

    @Override
    public final void consume(ByteBuffer2 data) {
        output.getClass();
        while (data.bytesLeft() > 0) {
            int state = this.state;
            if (state == 0) {
                // Scan for the 11-bit frame sync word (0xFF followed by 0xE0 high bits).
                byte[] rawData = data.data;
                int position = data.position;
                int limit = data.limit;
                while (position < limit) {
                    byte b = rawData[position];
                    boolean isFirstByteFF = (b & 0xFF) == 255;
                    boolean lastByteWasFF = pendingSync;
                    boolean secondByteHighHalf = (b & 0xE0) == 224;
                    pendingSync = false;
                    // Example: bytes FF then F3 match because F3 & E0 == E0, so the position moves
                    // past F3, scratch holds FF F3, and header reading resumes at index 2.
                    if (lastByteWasFF && secondByteHighHalf) {
                        data.setPosition(position + 1);
                        pendingSync = false;
                        scratch.data[1] = rawData[position];
                        bytesWritten = 2;
                        this.state = 1;
                        break;
                    }
                    pendingSync = isFirstByteFF;
                    position++;
                }
                // No sync was found, so the whole buffer is consumed; a trailing 0xFF is
                // remembered in pendingSync.
                if (this.state != 1) {
                    data.setPosition(limit);
                }
            } else if (state != 1) {
                if (state == 2) {
                    // Example: with frameSize 417, bytesWritten 4 and 100 bytes buffered, 100
                    // bytes are copied, bytesWritten becomes 104, and the loop waits for more
                    // input.
                    int frameBytesRemaining = Math.min(data.bytesLeft(), frameSize - bytesWritten);
                    output.sampleData(frameBytesRemaining, data);
                    bytesWritten += frameBytesRemaining;
                    if (bytesWritten < frameSize) {
                        continue;
                    }
                    Checks.checkState(timeUs != -9223372036854775807L);
                    output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                    // Each frame advances the timestamp by the fixed duration computed from the
                    // first header.
                    timeUs += frameDurationUs;
                    bytesWritten = 0;
                    this.state = 0;
                } else {
                    StateErrors.illegalState();
                    break;
                }
            } else {
                int remainingBytes = Math.min(data.bytesLeft(), 4 - bytesWritten);
                byte[] headerData = scratch.data;
                data.readBytes(bytesWritten, remainingBytes, headerData);
                bytesWritten += remainingBytes;
                if (bytesWritten < 4) {
                    continue;
                }
                scratch.setPosition(0);
                int headerBits = scratch.readInt();
                AudioFrameHeader currentHeader = header;
                // A rejected header keeps state 1 with bytesWritten 0, so the next 4 input bytes
                // are read as a fresh candidate header without rescanning for sync.
                if (!currentHeader.setForHeaderData(headerBits)) {
                    bytesWritten = 0;
                    this.state = 1;
                    continue;
                }
                frameSize = currentHeader.frameSize;
                if (!formatSent) {
                    // Example: 1152 samples at 44100 Hz gives 1152000000 / 44100 = 26122 µs after
                    // integer division.
                    frameDurationUs = currentHeader.samplesPerFrame * 1000000L / currentHeader.sampleRate;
                    TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
                    formatBuilder.id = formatId;
                    formatBuilder.containerMimeType = MimeTypeNormalizer.normalize(containerMimeType);
                    formatBuilder.sampleMimeType = MimeTypeNormalizer.normalize(currentHeader.mimeType);
                    formatBuilder.maxInputSize = 4096;
                    formatBuilder.channelCount = currentHeader.channels;
                    formatBuilder.sampleRate = currentHeader.sampleRate;
                    formatBuilder.language = language;
                    formatBuilder.roleFlags = flags;
                    TrackFormat format = new TrackFormat(formatBuilder);
                    output.format(format);
                    formatSent = true;
                }
                // Rewinds scratch so the 4 header bytes go out as the start of the sample,
                // matching the frameSize count.
                scratch.setPosition(0);
                output.sampleData(4, scratch);
                this.state = 2;
            }
        }
    }

    @Override
    public final void reset() {
        // formatSent is left as is, so the format is not sent again after a reset.
        state = 0;
        bytesWritten = 0;
        pendingSync = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void setDiscontinuity(boolean skipAccumulationForLast) {

    }

    @Override
    public final void seek(int flags, long timeUs) {
        // Only the timestamp changes; the parsing state and any partial frame are kept.
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(TrackSink extractorOutput, TrackIdSource idGenerator) {
        // A new id is generated before the ids are read, and checkReady is called before each
        // read.
        idGenerator.generateNewId();
        idGenerator.checkReady();
        formatId = idGenerator.formatId;
        idGenerator.checkReady();
        output = extractorOutput.track(idGenerator.trackId, 1);
    }
}
