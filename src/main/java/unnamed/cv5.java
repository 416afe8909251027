package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of ScheduledTaskState; it adds no state of its own. Its static j builds Compose composition traces.
 */
public class cv5 {
    /**
     * The trace of a value in group: one frame per group from group out to the root, each {key, slot}; the
     * innermost frame's slot is the value's (dataAnchor + dataOffset), the others' -1.
     */
    public static List j(dm4 reader, Integer dataOffset, int group, int dataAnchor) {
        List frames = new ArrayList();
        int slot = dataOffset == null ? -1 : dataAnchor + dataOffset;
        for (int g = group; g >= 0; g = reader.b[g * 5 + 2]) {
            frames.add(new int[] {reader.b[g * 5], slot});
            slot = -1;
        }
        return frames;
    }
}
