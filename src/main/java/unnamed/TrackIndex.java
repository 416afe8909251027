package unnamed;

import java.util.ArrayList;

/** Registry of tracks: created by MIME type, looked up by track type. */
public final class TrackIndex {
    public final ArrayList<TrackEntry> entries = new ArrayList<>();

    public final TrackEntryList getList(int trackType) {
        ArrayList<TrackEntry> matching = new ArrayList<>();
        for (TrackEntry entry : entries) {
            if (entry.trackType == trackType) {
                matching.add(entry);
            }
        }
        return new TrackEntryList(matching);
    }

    /** Registers a track; its type comes from the MIME type's top level. */
    public final TrackEntry create(String mimeType) throws TrackException {
        String topLevel = mimeType == null ? "" : mimeType.substring(0, Math.max(mimeType.indexOf('/'), 0));
        int trackType = topLevel.equals("audio") ? 1 : topLevel.equals("video") ? 2 : topLevel.equals("text") ? 3 : -1;
        if (trackType < 0) {
            throw new TrackException("Unknown track type for " + mimeType);
        }
        TrackEntry entry = new TrackEntry(entries.size(), trackType, mimeType);
        entries.add(entry);
        return entry;
    }
}
