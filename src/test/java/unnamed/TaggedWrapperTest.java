/*
 * Builds TaggedWrapper with different arguments and checks one set of behaviour for each: PGS cue
 * parsing of "PG"-headed samples into timed display sets, an RTSP header map, a SmoothStreaming
 * manifest parser, a segment payload getter, a transformer error handler and a velocity clamp.
 * Only outputs are asserted, so the expected values below state what a change has to keep.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperTest {
    /**
     * Writes one segment in the layout the parser splits on: "PG", a 4-byte big-endian PTS, four
     * zero bytes in the DTS slot, the segment type, then a 2-byte length and the payload.
     * ByteArrayOutputStream.write(int) keeps only the low eight bits, so pts >> shift needs no
     * mask.
     */
    static void segment(ByteArrayOutputStream out, int pts, int type, int... payload) {
        out.write('P');
        out.write('G');
        for (int shift = 24; shift >= 0; shift -= 8) out.write(pts >> shift);
        out.write(new byte[4], 0, 4);
        out.write(type);
        out.write(payload.length >> 8);
        out.write(payload.length);
        for (int b : payload) out.write(b);
    }

    @Test
    public void pgsSampleGivesTimedCuesPerDisplaySet() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = "application/pgs";
        TrackFormat pgs = new TrackFormat(builder);
        TaggedWrapper factory = new TaggedWrapper(13, new CueParserFactoryWrapper(new CueFormatSupport(8)));
        assertTrue(factory.supportsFormat(pgs));
        assertEquals(2, factory.getFormatSupport(pgs));
        CueParser parser = factory.create(pgs);
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        // A 2x1 bitmap at (2, 0) on a 4x2 plane: palette entry 1 opaque white, RLE pixels 1, 1, end of line.
        segment(sample, 90000, 0x16, 0, 4, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0);
        // Palette 0, entry 1: Y 235, Cr 128, Cb 128 and alpha 255. With neutral chroma, every
        // colour channel comes out as 0xEB.
        segment(sample, 90000, 0x14, 0, 0, 1, 235, 128, 128, 255);
        // An object data length of 8 covers the 2 × 1 size fields plus the four RLE bytes.
        segment(sample, 90000, 0x15, 0, 0, 0, 0x80, 0, 0, 8, 0, 2, 0, 1, 1, 1, 0, 0);
        // 0x80 is the end segment that closes the first display set at PTS 90000.
        segment(sample, 90000, 0x80);
        // A second composition at PTS 180000 with no object ends the first cue and yields an empty
        // one.
        segment(sample, 180000, 0x16, 0, 4, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        segment(sample, 180000, 0x80);
        List<TimedCues> out = new ArrayList<>();
        byte[] data = sample.toByteArray();
        parser.parseCues(data, 0, data.length, ParseOptions.ALL, cues -> out.add((TimedCues) cues));
        assertEquals(2, out.size());
        // PTS 90000 on the 90 kHz clock is 1 s. The next set at 180000 makes the duration another
        // 1 s.
        assertEquals(1_000_000L, out.get(0).startTimeUs);
        assertEquals(1_000_000L, out.get(0).durationUs);
        Cue cue = (Cue) out.get(0).cues.get(0);
        // Horizontal position is bitmap x over plane width: 2 / 4.
        assertEquals(0.5f, cue.position, 0f);
        assertEquals(0xFFEBEBEB, cue.bitmap.getPixel(1, 0));
        assertTrue(out.get(1).cues.isEmpty());
        // Without the "PG" headers the sample goes to the PGS parser as it is.
        List<TimedCues> raw = new ArrayList<>();
        parser.parseCues(new byte[]{(byte) 0x80, 0, 0}, 0, 3, ParseOptions.ALL, cues -> raw.add((TimedCues) cues));
        // When no PTS was read, the start time is Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, raw.get(0).startTimeUs);
    }

    @Test
    public void rtspHeadersManifestAndSegmentIndex() throws Exception {
        TaggedWrapper headers = new TaggedWrapper("agent", null, 2);
        // Names merge case-insensitively into their canonical spelling, so cseq joins the
        // constructor's CSeq 2. A line without a colon is skipped, and only the first colon
        // splits, so the transport value keeps its own colon.
        headers.addHeaders(Arrays.asList("cseq: 3", "no colon here", "transport: RTP/AVP:unicast"));
        Map entries = ((HeaderMap) headers.delegate).entries;
        assertEquals("{User-Agent=[agent], CSeq=[2, 3], Transport=[RTP/AVP:unicast]}", entries.toString());

        String xml = "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"50\"><StreamIndex Type=\"video\" Url=\"q/{b}\"/></SmoothStreamingMedia>";
        // MajorVersion comes back as an int, and each StreamIndex becomes a map whose Type
        // attribute sits under the lower-case key "type".
        ParsedManifest manifest = (ParsedManifest) new TaggedWrapper(11).parseManifest(Uri.parse("http://h/m"),
                new SourceInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        assertEquals(2, manifest.majorVersion);
        assertEquals("video", ((Map) manifest.streams.get(0)).get("type"));
        // A root element other than SmoothStreamingMedia is rejected with ParserException.
        assertThrows(ParserException.class, () -> new TaggedWrapper(11).parseManifest(Uri.parse("http://h/m"),
                new SourceInputStream(new ByteArrayInputStream("<Other/>".getBytes(StandardCharsets.UTF_8)))));

        SegmentUri segment = new SegmentUri();
        // For index 5, the payload is the very SegmentUri given at construction.
        assertEquals(segment, new TaggedWrapper(7, segment).getPayload(5));
    }

    @Test
    public void exportErrorIsReportedAndThePendingExportResumed() throws Exception {
        TransformerState transformer = new TransformerState(Looper.getMainLooper());
        transformer.listeners.listeners.add(new TransmuxListener(new CompositionItem("t1")));
        List<Object> events = new ArrayList<>();
        TransmuxChannel.events = new PlatformMethodHandlerTest.Sink(events);
        // The error event takes its task id from the active task, so that task must be set before
        // runTransform.
        TransmuxChannel.activeTask = new TransmuxTask("t1", new java.io.File("missing"));
        transformer.pendingExport = new ExportSession(40);
        TaggedWrapper wrapper = new TaggedWrapper(6, transformer);
        // On the main looper the error goes out as an event map, and the pending export resumes at
        // its saved progress of 40 and is then cleared.
        wrapper.runTransform(new TransmuxResult(0, 0), new TransmuxException("disk full", 3));
        assertEquals(Map.of("event", "error", "taskId", "t1", "message", "disk full", "errorCode", 3), events.get(0));
        assertEquals(40, transformer.exporter.resumeProgress);
        assertNull(transformer.pendingExport);

        // From another thread's looper the check fails and the pending export stays.
        transformer.pendingExport = new ExportSession(10);
        HandlerThread other = new HandlerThread("other");
        other.start();
        Throwable[] failure = new Throwable[1];
        // runWithScissors blocks this thread until the runnable has run on the other looper or
        // 1000 ms pass, so failure is filled before the assertion.
        new android.os.Handler(other.getLooper()).runWithScissors(() -> {
            try {
                wrapper.runTransform(new TransmuxResult(0, 0), new TransmuxException("x", 1));
            } catch (IllegalStateException e) {
                failure[0] = e;
            }
        }, 1000);
        other.quit();
        assertEquals("Transformer is accessed on the wrong thread.", failure[0].getMessage());
        assertTrue(transformer.pendingExport != null);
    }

    @Test
    public void velocityIsClampedToTheMaximum() {
        TaggedWrapper tracker = new TaggedWrapper(26);
        PointerVelocityTracker velocity = (PointerVelocityTracker) tracker.delegate;
        // x moves 5 px and y 0.5 px per time step. The expected y of 500 px/sec fits times in
        // milliseconds.
        for (int t = 0; t <= 50; t += 10) {
            velocity.xTracker.addDataPoint(t, t * 5f);
            velocity.yTracker.addDataPoint(t, t * 0.5f);
        }
        // x's 5000 px/sec is cut to the 1000 maximum, while y's 500 is already under it and stays.
        long clamped = tracker.clampVelocity(VelocityFactory.of(1000f, 1000f));
        assertEquals(1000f, PackedVelocity.x(clamped), 0.01f);
        assertEquals(500f, PackedVelocity.y(clamped), 0.01f);
        // A maximum with a non-positive component is refused, and the message prints both
        // components to two decimals.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> tracker.clampVelocity(VelocityFactory.of(0f, 5f)));
        assertEquals("maximumVelocity should be a positive value. You specified=(0.00, 5.00) px/sec", e.getMessage());
    }
}
