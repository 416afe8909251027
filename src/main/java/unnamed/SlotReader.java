package unnamed;

/**
 * Reads a Compose slot table (SlotReader). groups holds 5 ints per group: key, group info, parent index,
 * size and data anchor; currentGroup is the group being read, or -1 at the root.
 */
public final class SlotReader {
    public final int[] groups;
    public int currentGroup = -1;

    public SlotReader(int[] groups) {
        this.groups = groups;
    }

    /** The index of group's first data slot. */
    public int dataIndex(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
