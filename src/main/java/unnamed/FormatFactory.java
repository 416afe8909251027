package unnamed;

/** Makes what reads a format, for the formats it supports. */
public interface FormatFactory {
    boolean supports(TrackFormat format);

    Object create(TrackFormat format);
}
