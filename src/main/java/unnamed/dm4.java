package unnamed;

/**
 * Reads a Compose slot table (SlotReader). b holds 5 ints per group: key, group info, parent index,
 * size and data anchor; v is the group being read, or -1 at the root.
 */
public final class dm4 {
    public final int[] b;
    public int v = -1;

    public dm4(int[] groups) {
        this.b = groups;
    }

    /** The index of group's first data slot. */
    public int E(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
