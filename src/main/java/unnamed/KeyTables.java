package unnamed;

import java.util.Arrays;

/** RetroPad bits (B 0, Y 1, Select 2, Start 3, Up 4, Down 5, Left 6, Right 7, A 8, X 9, L 10, R 11, L2 12, R2 13, L3 14, R3 15). */
public final class KeyTables {
    /** Button n is bit n. */
    public static final int[] IDENTITY = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    /** The default Android key code to RetroPad bit table when a device has no mapping; -1 is no bit. */
    public static final int[] UNMAPPED = new int[256];

    static {
        Arrays.fill(UNMAPPED, -1);
        int[][] pairs = {{96, 0}, {99, 1}, {109, 2}, {108, 3}, {19, 4}, {20, 5}, {21, 6}, {22, 7}, {97, 8}, {23, 8}, {100, 9},
                {102, 10}, {103, 11}, {104, 12}, {105, 13}, {106, 14}, {107, 15}};
        for (int[] pair : pairs) UNMAPPED[pair[0]] = pair[1];
    }
}
