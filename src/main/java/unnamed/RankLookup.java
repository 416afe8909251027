package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Orders track positions by their numeric keys ("1:2" is [1, 2]), key by key; a shorter list that matches so far comes first. */
public final class RankLookup implements java.util.Comparator {
    public final AudioRenderer view;
    public final ArrayList keys;

    public RankLookup(AudioRenderer view, ArrayList keys) {
        this.view = view;
        this.keys = keys;
    }

    @Override
    public final int compare(Object a, Object b) {
        List first = (List) keys.get(((Number) a).intValue());
        List second = (List) keys.get(((Number) b).intValue());
        for (int i = 0; i < first.size() && i < second.size(); i++) {
            int order = Integer.compare(((Number) first.get(i)).intValue(), ((Number) second.get(i)).intValue());
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(first.size(), second.size());
    }
}
