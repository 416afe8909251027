package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An RTSP session's normal play time range (media3 RtspSessionTiming), from the SDP "range" attribute. */
public final class NptTime {
    public static final NptTime DEFAULT = new NptTime(0, -9223372036854775807L);
    private static final Pattern RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startTimeMs;
    /** TIME_UNSET for an open range, a live stream. */
    public final long endTimeMs;

    public NptTime(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    /** "npt=0-120.5" gives 0 to 120500 ms; "npt=now-" gives a live range from 0. */
    public static NptTime parse(String range) throws ParserException {
        Matcher matcher = RANGE.matcher(range);
        if (!matcher.matches()) {
            throw new ParserException(range, null, true);
        }
        try {
            long start = matcher.group(1).equals("now") ? 0 : (long) (Float.parseFloat(matcher.group(1)) * 1000);
            long end = matcher.group(2) == null ? -9223372036854775807L : (long) (Float.parseFloat(matcher.group(2)) * 1000);
            ParserException.checkContainerInput(range, end == -9223372036854775807L || end >= start);
            return new NptTime(start, end);
        } catch (NumberFormatException e) {
            throw new ParserException(range, e, true);
        }
    }
}
