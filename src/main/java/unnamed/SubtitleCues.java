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

    public SubtitleCues(ArrayList arrayList) {
        this.cues = Collections.unmodifiableList(new ArrayList(arrayList));
        // Cue i has its start at index 2i and its end at 2i+1. Cues [0,5) and [2,3) give
        // [0,5,2,3], and the sorted copy is [0,2,3,5].
        long[] jArr = new long[arrayList.size() * 2];
        this.cueTimes = jArr;
        for (int i = 0; i < arrayList.size(); i++) {
            long[] jArr2 = (long[]) this.cueTimes;
            jArr2[i * 2] = ((TimedCue) arrayList.get(i)).startTimeUs;
            jArr2[(i * 2) + 1] = ((TimedCue) arrayList.get(i)).endTimeUs;
        }
        long[] jArr3 = (long[]) this.cueTimes;
        Object copy = Arrays.copyOf(jArr3, jArr3.length);
        this.sortedTimes = copy;
        Arrays.sort((long[]) copy);
    }

    // Template form: text pieces, identifier kinds and their format strings, used by formatText.
    public SubtitleCues(ArrayList pieces, ArrayList identifiers, ArrayList formatTags) {
        this.cues = pieces;
        this.cueTimes = identifiers;
        this.sortedTimes = formatTags;
    }

    @Override
    public List getCues(long j) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] jArr = (long[]) this.cueTimes;
            // The end time is exclusive.
            if (jArr[i * 2] <= j && j < jArr[(i * 2) + 1]) {
                TimedCue timedCue = (TimedCue) this.cues.get(i);
                // This value is -Float.MAX_VALUE. Cues that have it are sorted and stacked on
                // lines -1, -2, … using line type 1.
                if (timedCue.cue.line == -3.4028235E38f) {
                    arrayList2.add(timedCue);
                } else {
                    arrayList.add(timedCue.cue);
                }
            }
        }
        Collections.sort(arrayList2, new CueComparator(26));
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            CueBuilder cueBuilder = ((TimedCue) arrayList2.get(i2)).cue.buildUpon();
            cueBuilder.line = (-1) - i2;
            cueBuilder.lineType = 1;
            arrayList.add(cueBuilder.build());
        }
        return arrayList;
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) this.sortedTimes).length;
    }

    @Override
    public long timeUsAt(int i) {
        long[] jArr = (long[]) this.sortedTimes;
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < jArr.length);
        return jArr[i];
    }

    @Override
    public int indexOf(long j) {
        Object obj = this.sortedTimes;
        // Returns -1 when no event time is at or after j.
        int index = ArraySearch.binarySearchCeil((long[]) obj, j, false);
        if (index < ((long[]) obj).length) {
            return index;
        }
        return -1;
    }

    /**
     * Needs one more text piece than identifiers; the last piece is appended after the loop. Kind
     * 1 inserts str, 2 inserts j, 3 inserts i and 4 inserts j2; any other kind inserts nothing.
     */
    public String formatText(int i, long j, long j2, String str) {
        Object obj = this.sortedTimes;
        Object obj2 = this.cueTimes;
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < ((ArrayList) obj2).size(); i2++) {
            sb.append((String) this.cues.get(i2));
            if (((Integer) ((ArrayList) obj2).get(i2)).intValue() == 1) {
                sb.append(str);
            } else if (((Integer) ((ArrayList) obj2).get(i2)).intValue() == 2) {
                sb.append(String.format(Locale.US, (String) ((ArrayList) obj).get(i2), Long.valueOf(j)));
            } else if (((Integer) ((ArrayList) obj2).get(i2)).intValue() == 3) {
                sb.append(String.format(Locale.US, (String) ((ArrayList) obj).get(i2), Integer.valueOf(i)));
            } else if (((Integer) ((ArrayList) obj2).get(i2)).intValue() == 4) {
                sb.append(String.format(Locale.US, (String) ((ArrayList) obj).get(i2), Long.valueOf(j2)));
            }
        }
        sb.append((String) this.cues.get(((ArrayList) obj2).size()));
        return sb.toString();
    }
}
