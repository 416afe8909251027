package unnamed;

/** Generates the track ids of a transport stream (media3 TsPayloadReader.TrackIdGenerator). */
public final class TrackIdGenerator {
}
