/*
 * Tests a cue index and a URL template. The cue index reports which timed subtitle cues are active
 * at a given microsecond time and where its sorted event times fall. The URL template builds a
 * string by alternating literal pieces with values picked by identifier codes and printed with
 * format strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SubtitleCuesTest {
    /**
     * Builds a cue that has the given text and line, with every other position field fixed. A line
     * of -Float.MAX_VALUE marks a cue with no line of its own, and the index assigns lines to such
     * cues.
     */
    static TimedCue cue(String text, float line, long startUs, long endUs) {
        return new TimedCue(new Cue(text, null, null, null, line, 0, 0, 0.5f, 1, Integer.MIN_VALUE, -Float.MAX_VALUE, 1.0f, -Float.MAX_VALUE, false, 0, Integer.MIN_VALUE, 0f, 0), startUs, endUs);
    }

    @Test
    public void webvttCuesByTimeStackLineLessCues() {
        ArrayList<TimedCue> list = new ArrayList<>();
        list.add(cue("placed", 0.5f, 1_000_000L, 3_000_000L));
        list.add(cue("late", -Float.MAX_VALUE, 2_000_000L, 4_000_000L));
        list.add(cue("early", -Float.MAX_VALUE, 1_500_000L, 2_500_000L));
        TimeIndex subtitle = new SubtitleCues(list);

        // At 2.0 s all three cues are active: placed [1.0, 3.0), early [1.5, 2.5) and late [2.0,
        // 4.0), so a start time is inclusive.
        List cues = subtitle.getCues(2_000_000L);
        assertEquals(3, cues.size());
        assertEquals("placed", ((Cue) cues.get(0)).text);
        assertEquals(0.5f, ((Cue) cues.get(0)).line, 0f);
        // Cues without a line go on lines -1, -2, … in start order, as line numbers.
        assertEquals("early", ((Cue) cues.get(1)).text);
        assertEquals(-1f, ((Cue) cues.get(1)).line, 0f);
        assertEquals(1, ((Cue) cues.get(1)).lineType);
        assertEquals("late", ((Cue) cues.get(2)).text);
        assertEquals(-2f, ((Cue) cues.get(2)).line, 0f);
        // The end time is exclusive.
        assertEquals(1, subtitle.getCues(3_000_000L).size());

        // The distinct start and end times sorted are 1.0, 1.5, 2.0, 2.5, 3.0 and 4.0 s, six in
        // all. indexOf(2.0 s) gives 3, the first time strictly after it (2.5 s), and indexOf(4.0
        // s) gives -1 because no time follows.
        assertEquals(6, subtitle.getEventTimeCount());
        assertEquals(1_000_000L, subtitle.timeUsAt(0));
        assertEquals(3, subtitle.indexOf(2_000_000L));
        assertEquals(2_500_000L, subtitle.timeUsAt(3));
        assertEquals(-1, subtitle.indexOf(4_000_000L));
    }

    @Test
    public void dashUrlTemplate() {
        // "$RepresentationID$/$Number$.m4s" split into pieces, identifiers and format tags.
        SubtitleCues template = new SubtitleCues(new ArrayList<>(Arrays.asList("", "/", ".m4s")), new ArrayList<>(Arrays.asList(1, 2)), new ArrayList<>(Arrays.asList("%01d", "%01d")));
        assertEquals("v1/5.m4s", template.formatText(128000, 5L, 0L, "v1"));
        // "$Bandwidth%08d$-$Time$"
        SubtitleCues padded = new SubtitleCues(new ArrayList<>(Arrays.asList("", "-", "")), new ArrayList<>(Arrays.asList(3, 4)), new ArrayList<>(Arrays.asList("%08d", "%01d")));
        assertEquals("00128000-90000", padded.formatText(128000, 5L, 90000L, "v1"));
    }
}
