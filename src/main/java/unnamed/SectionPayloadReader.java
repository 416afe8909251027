package unnamed;

/** Reads the payload of a transport-stream section (media3 SectionPayloadReader). */
public interface SectionPayloadReader {
    void consume(ByteBuffer2 sectionData);

    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);
}
