/*
 * Checks that the track provider derives a type from the MIME string: audio gives 1 and video
 * gives 2. Tracks are listed per type in creation order, an unused type gives an empty list, and
 * an image MIME is rejected with TrackException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DataSourceFactory2Test {
    @Test
    public void createsTracksByMimeAndListsThemByType() throws Exception {
        TrackProvider provider = new DataSourceFactory2();
        TrackHandle audio = provider.createTrack("audio/mp4a-latm");
        provider.createTrack("video/avc");
        provider.createTrack("audio/ac3");
        assertEquals(1, audio.getEntry().trackType);
        assertEquals(2, provider.getTrackList(1).entries.size());
        // audio/ac3 sits second in the audio list because it was created after the AAC track.
        assertEquals("audio/ac3", provider.getTrackList(1).entries.get(1).mimeType);
        assertEquals(1, provider.getTrackList(2).entries.size());
        assertEquals(0, provider.getTrackList(3).entries.size());
        assertThrows(TrackException.class, () -> provider.createTrack("image/png"));
    }
}
