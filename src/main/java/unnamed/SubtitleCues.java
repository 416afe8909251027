/*
 * Serves two separate uses that share three untyped fields. Built from timed cues, it keeps the
 * cues, their start and end times interleaved in one array, and a sorted copy of all times. In
 * that form it answers which cues are showing at a time and which event times exist. Built from a
 * template, the same fields hold text pieces, identifier kinds and format strings for formatText.
 * Because of the casts, the time methods work only on the cue form and formatText only on the
 * template form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class SubtitleCues implements TimeIndex {
    public final Object sortedTimes;
    public final Object cueTimes;
    public final List cues;

    public SubtitleCues(ArrayList timedCues) {
        this.cues = Collections.unmodifiableList(new ArrayList(timedCues));
        // Cue i puts its start at 2i and its end at 2i+1; for example, cues 0–5 and 2–3 give {0,
        // 5, 2, 3}, sorted to {0, 2, 3, 5}.
        long[] times = new long[timedCues.size() * 2];
        this.cueTimes = times;
        for (int i = 0; i < timedCues.size(); i++) {
            times[i * 2] = ((TimedCue) timedCues.get(i)).startTimeUs;
            times[(i * 2) + 1] = ((TimedCue) timedCues.get(i)).endTimeUs;
        }
        long[] sorted = Arrays.copyOf(times, times.length);
        this.sortedTimes = sorted;
        Arrays.sort(sorted);
    }

    // Template form: text pieces, identifier kinds and their format strings, used by formatText.
    public SubtitleCues(ArrayList pieces, ArrayList identifiers, ArrayList formatTags) {
        this.cues = pieces;
        this.cueTimes = identifiers;
        this.sortedTimes = formatTags;
    }

    @Override
    public List getCues(long timeUs) {
        ArrayList result = new ArrayList();
        ArrayList stacked = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = (long[]) this.cueTimes;
            // The end is exclusive, so a cue from 1000 to 2000 shows at 1000 but not at 2000.
            if (times[i * 2] <= timeUs && timeUs < times[(i * 2) + 1]) {
                TimedCue timedCue = (TimedCue) this.cues.get(i);
                // Cues whose line holds this float value get no line of their own and are set
                // aside for the stacking pass.
                if (timedCue.cue.line == -3.4028235E38f) {
                    stacked.add(timedCue);
                } else {
                    result.add(timedCue.cue);
                }
            }
        }
        Collections.sort(stacked, new CueComparator(26));
        for (int i = 0; i < stacked.size(); i++) {
            CueBuilder cueBuilder = ((TimedCue) stacked.get(i)).cue.buildUpon();
            // Stacked cues get lines -1, -2 and so on in sorted order, with lineType 1; three cues
            // give -1, -2 and -3.
            cueBuilder.line = (-1) - i;
            cueBuilder.lineType = 1;
            result.add(cueBuilder.build());
        }
        return result;
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) this.sortedTimes).length;
    }

    @Override
    public long timeUsAt(int index) {
        long[] times = (long[]) this.sortedTimes;
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < times.length);
        return times[index];
    }

    @Override
    public int indexOf(long timeUs) {
        long[] times = (long[]) this.sortedTimes;
        // Returns -1 when no event time is at or after timeUs.
        int index = ArraySearch.binarySearchCeil(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Needs one more text piece than identifiers; the last piece is appended after the loop. Kind
     * 1 inserts representationId, 2 inserts segmentNumber, 3 inserts bandwidth and 4 inserts time;
     * any other kind inserts nothing.
     */
    public String formatText(int bandwidth, long segmentNumber, long time, String representationId) {
        ArrayList formatTags = (ArrayList) this.sortedTimes;
        ArrayList identifiers = (ArrayList) this.cueTimes;
        StringBuilder sb = new StringBuilder();
        // With pieces "a/", "/n" and ".m4s", kinds 1 and 2, format "%03d" at index 1,
        // representationId "v1" and segmentNumber 7, the result is "a/v1/n007.m4s"; kind 1 ignores
        // its format entry.
        for (int i = 0; i < identifiers.size(); i++) {
            sb.append((String) this.cues.get(i));
            if (((Integer) identifiers.get(i)).intValue() == 1) {
                sb.append(representationId);
            } else if (((Integer) identifiers.get(i)).intValue() == 2) {
                sb.append(String.format(Locale.US, (String) formatTags.get(i), Long.valueOf(segmentNumber)));
            } else if (((Integer) identifiers.get(i)).intValue() == 3) {
                sb.append(String.format(Locale.US, (String) formatTags.get(i), Integer.valueOf(bandwidth)));
            } else if (((Integer) identifiers.get(i)).intValue() == 4) {
                sb.append(String.format(Locale.US, (String) formatTags.get(i), Long.valueOf(time)));
            }
        }
        sb.append((String) this.cues.get(identifiers.size()));
        return sb.toString();
    }
}
