/*
 * Runs SecondarySubtitleOverlay under Robolectric on a 1920 by 1080 CaptionView. A subtitle file
 * written to a temporary folder is loaded in the background, the outcome arrives as a message in
 * events, and the parsed cues are then placed in the view. The playback position comes from
 * positionMs through a supplier, so a test moves time by assigning that field. One test covers
 * loading, reloading the same URI and the size limit; the other sets a track directly and checks
 * timing, the gap kept above a primary cue, the style override and release.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.landetec.androidtv.AppShell;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecondarySubtitleOverlayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collects every load message the overlay reports. Tests wait on its size, and its text
     * doubles as the assertion message.
     */
    private final List<String> events = new ArrayList<>();
    private long positionMs = 2000;

    /** The player's data sources as the view hands them over (here they read file: URIs). */
    private final MediaDataSourceFactory files = new BootDataSourceFactory(RuntimeEnvironment.getApplication(), new HttpDataSourceFactory(1));

    private SecondarySubtitleOverlay newOverlay() {
        CaptionView view = new CaptionView(RuntimeEnvironment.getApplication());
        // Laying the view out at full-HD size gives it real dimensions, which the cue placement
        // below is computed against.
        view.layout(0, 0, 1920, 1080);
        return new SecondarySubtitleOverlay(view, () -> files, new Handler(Looper.getMainLooper()), () -> positionMs,
                events::add, offset -> { });
    }

    private String write(String name, byte[] content) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content);
        return file.toURI().toString();
    }

    private void awaitEvents(int count) {
        // The load completes off the main thread, so the looper is idled until the expected number
        // of messages has arrived.
        AppShell.idleUntil(() -> events.size() >= count);
    }

    private static Cue cue(SecondarySubtitleOverlay overlay, String text) {
        for (Object cue : overlay.view.cues) {
            // Matches on the plain text, so markup such as the italics around Hello must already
            // be stripped for a cue to be found.
            if (((Cue) cue).text.toString().equals(text)) return (Cue) cue;
        }
        return null;
    }

    @Test
    public void loadsSecondSubtitleOnceAndPlacesItsCues() throws Exception {
        String vtt = "WEBVTT\n\n1\n00:01.000 --> 00:04.000\n<i>Hello</i>\n\n00:01.000 --> 00:04.000 line:10% position:30%,start\nTop\n";
        // The byte order mark is prefixed on purpose: the loaded track must still yield both cues.
        String uri = write("second.vtt", ("\uFEFF" + vtt).getBytes(StandardCharsets.UTF_8));
        SecondarySubtitleOverlay overlay = newOverlay();
        overlay.setSource(uri, "vtt");
        awaitEvents(1);
        ComponentHolder track = overlay.track;
        assertNotNull(events.toString(), track);
        // line:10% and position:30%,start arrive as the fractions 0.1 and 0.3, with position
        // anchor 0.
        Cue top = cue(overlay, "Top");
        assertEquals(0.1f, top.line, 1e-6);
        assertEquals(0.3f, top.position, 1e-6);
        assertEquals(0, top.positionAnchor);
        Cue hello = cue(overlay, "Hello");
        assertEquals(2, hello.lineAnchor);
        overlay.view.draw(new Canvas(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888)));

        // Asking again for the same URI keeps the loaded track and adds no message.
        overlay.setSource(uri, "vtt");
        assertSame(track, overlay.track);
        assertEquals(1, events.size());

        // A file past 4 MiB is not loaded.
        overlay.setSource(write("big.srt", new byte[5 << 20]), "srt");
        // 5 << 20 is 5,242,880 bytes, over the 4,194,304 bytes of 4 MiB, so the second message
        // reports the limit and the track is cleared.
        awaitEvents(2);
        assertTrue(events.get(1), events.get(1).contains("Subtitle file exceeds 4 MiB"));
        assertNull(overlay.track);
    }

    @Test
    public void placesCuesAtPositionMinusOffsetClearOfPrimary() {
        SecondarySubtitleOverlay overlay = newOverlay();
        overlay.track = new ComponentHolder(List.of(new TimedTextCue(1000, 4000, "Second", null, null, null, null, null, null, null)));
        overlay.timeOffset = 1000;
        // With an offset of 1000, position 1500 maps to 500 ms of the track, before the cue's 1000
        // to 4000 ms, so nothing is shown.
        overlay.scheduleUpdate(1500);
        assertTrue(overlay.view.cues.isEmpty());

        Cue primary = new Cue("Primary", null, null, null, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE,
                -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE,
                false, 0, Integer.MIN_VALUE, 0, 0);
        positionMs = 2500;
        // Now 2500 - 1000 = 1500 falls inside the cue, and passing the primary cue lets the
        // overlay lift the second line clear of it.
        overlay.setCues(List.of(primary), true);
        Cue second = cue(overlay, "Second");
        // The primary line takes 54 * 1.25 px above the 4% bottom margin; 8 px stay between the two.
        float primaryTop = 1080 * 0.96f - 54 * 1.25f;
        // Worked: 1036.8 - 67.5 = 969.3 px, and minus 8 that is 961.3 px, about 0.8901 of the 1080
        // px height.
        assertEquals((primaryTop - 8) / 1080, second.line, 1e-4);
        assertEquals(0, second.lineType);

        overlay.updateStyle(100f, null, null);
        assertEquals(72f, overlay.textSizeOverride, 0);
        overlay.release();
        // release() must shut down the overlay's executor, so no background work outlives it.
        assertTrue(overlay.executor.isShutdown());
    }
}
