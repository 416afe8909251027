package unnamed;

/** A group of tracks that carry the same content in different formats (media3 TrackGroup). */
public final class TrackGroupInfo {
    public final String id;
    public final TrackFormat[] formats;
    public final int length;
    // 1 audio, 2 video, 3 text, -1 unknown; taken from the first format's sample MIME type.
    public final int type;

    public TrackGroupInfo(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
        this.type = trackTypeOf(formats.length > 0 ? formats[0].sampleMimeType : null);
    }

    /** media3 MimeTypes.getTrackType for the types the player view tells apart. */
    public static int trackTypeOf(String mimeType) {
        if (mimeType == null) return -1;
        if (mimeType.startsWith("audio/")) return 1;
        if (mimeType.startsWith("video/")) return 2;
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip") || mimeType.equals("application/ttml+xml")
                || mimeType.startsWith("application/cea-") || mimeType.equals("application/x-mp4-cea-608") || mimeType.equals("application/pgs")
                || mimeType.equals("application/vobsub") || mimeType.equals("application/dvbsubs") || mimeType.equals("application/x-media3-cues")) {
            return 3;
        }
        return -1;
    }
}
