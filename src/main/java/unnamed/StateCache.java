package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Caches shared by every player view, keyed per item: the primary and the secondary subtitle entries. Each load empties them. */
public final class StateCache {
    public static final ConcurrentHashMap primaryEntries = new ConcurrentHashMap();
    public static final ConcurrentHashMap secondaryEntries = new ConcurrentHashMap();
}
