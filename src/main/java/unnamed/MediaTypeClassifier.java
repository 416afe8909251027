/*
 * Holds two MIME-type sets, one for subtitle formats and one for closed-caption formats. It also
 * holds a rule that picks a tree type from playback flags, a media type and queue state.
 */
package unnamed;

import java.util.Set;

public abstract class MediaTypeClassifier {
    public static final Set subtitleMimeTypes;

    public static final Set closedCaptionMimeTypes;

    public static final TreeType resolveTreeType(boolean primaryFlag, boolean secondaryFlag, String mediaType, int itemCount, long position, boolean hasExtras) {
        // Throws NullPointerException for a null mediaType before any flag is tested.
        mediaType.getClass();
        TreeType result;
        // Either flag, or the exact lowercase string "audio", is enough to choose PLAYER_ITEM.
        if (primaryFlag || secondaryFlag || mediaType.equals("audio")) {
            result = TreeType.PLAYER_ITEM;
        } else if (itemCount <= 0 && position == 0 && !hasExtras) {
            result = TreeType.PLAYER_ITEM;
        } else {
            result = TreeType.CUSTOM_TREE;
        }
        return result;
    }

    static {
        subtitleMimeTypes = ArrayConversions.toSet(new String[]{"application/x-media3-cues", "application/pgs", "application/vobsub", "application/dvbsubs", "text/x-ssa", "application/x-subrip", "text/vtt", "application/x-mp4-vtt", "application/ttml+xml"});
        closedCaptionMimeTypes = ArrayConversions.toSet(new String[]{"application/cea-608", "application/cea-708", "application/x-mp4-cea-608"});
    }
}
