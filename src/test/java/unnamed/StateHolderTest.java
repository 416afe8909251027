/*
 * Exercises StateHolder through its many constructors, each of which sets it up for an unrelated
 * role. The roles are syncing TV preview channels, reading layered preferences, setting stream
 * volume and holding a wake lock. Others handle RTSP describe and pause responses, search
 * program-stream pack headers, defer audio capability changes and wire subtitle parsers and DRM
 * sessions. The rest walk a document tree, shape image decode options, compute a truncated
 * AES-CMAC, fail pending results, and cover small toString and cancel helpers. The tests share the
 * Robolectric application context and its content resolver, and each one builds its own objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.media.AudioManager;
import android.media.tv.TvContract;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.view.WindowInsetsAnimation;
import com.google.android.gms.common.api.Status;
import java.lang.reflect.Proxy;
import java.security.InvalidAlgorithmParameterException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.androidtv.WatchNextChannelTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class StateHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    private Cursor rows(Uri table) {
        // Reads the whole table; moving to the first row lets callers read columns at once, while
        // getCount still works on an empty table.
        Cursor cursor = resolver.query(table, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void previewChannelsAreWrittenAndCleared() throws Exception {
        // The TV provider must be installed before any channel row can be written.
        WatchNextChannelTest.installTvProvider(context);
        ContentValues stale = new ContentValues();
        stale.put("internal_provider_id", "old");
        // A channel left over from an earlier sync, which the next sync must remove.
        resolver.insert(TvContract.Channels.CONTENT_URI, stale);
        StateHolder helper = new StateHolder(context);
        assertTrue(helper.isTvChannelsSupported());

        Map<String, Object> episode = Map.of("id", "e1", "posterUri", "https://img/e1.jpg", "kind", "episode", "title", "Pilot", "seasonNumber", 2);
        // One channel with two items: the episode has a poster, the second item has none and is
        // left out, as the single program row below shows.
        helper.syncChannels(List.of(Map.of("key", "next", "title", "Up next", "items", List.of(episode, Map.of("id", "m2", "title", "no poster")))));
        Cursor channel = rows(TvContract.Channels.CONTENT_URI);
        // The stale "old" row is gone, so only the synced channel remains.
        assertEquals(1, channel.getCount());
        assertEquals("next", channel.getString(channel.getColumnIndex("internal_provider_id")));
        assertEquals("TYPE_PREVIEW", channel.getString(channel.getColumnIndex("type")));
        Cursor program = rows(TvContract.PreviewPrograms.CONTENT_URI);
        assertEquals(1, program.getCount());
        // The program points at its channel through the channel's row id.
        assertEquals(channel.getLong(channel.getColumnIndex("_id")), program.getLong(program.getColumnIndex("channel_id")));
        assertEquals(3, program.getInt(program.getColumnIndex("type")));
        // The integer season number is stored as text.
        assertEquals("2", program.getString(program.getColumnIndex("season_display_number")));
        // The stored intent URI parses back into an intent whose extra carries the item id.
        Intent open = Intent.parseUri(program.getString(program.getColumnIndex("intent_uri")), Intent.URI_INTENT_SCHEME);
        assertEquals("e1", open.getStringExtra("org.landetec.androidtv.watchnext.ITEM_ID"));

        // An empty list removes every channel and, with them, every program.
        helper.syncChannels(List.of());
        assertEquals(0, rows(TvContract.Channels.CONTENT_URI).getCount());
        assertEquals(0, rows(TvContract.PreviewPrograms.CONTENT_URI).getCount());
    }

    @Test
    public void secureStorageOptionFallsBackToTheSharedFile() {
        // The account's own file and the shared file both hold key a; only the shared file holds
        // b.
        context.getSharedPreferences("FlutterSecureStorageConfiguration:acct", 0).edit().putString("a", "own").commit();
        context.getSharedPreferences("FlutterSecureStorageConfiguration", 0).edit().putString("a", "shared").putString("b", "shared").commit();
        // Lookups try the account file first, then the shared file, and otherwise give null.
        StateHolder options = new StateHolder(context, "acct");
        assertEquals("own", options.getString("a"));
        assertEquals("shared", options.getString("b"));
        assertNull(options.getString("c"));
    }

    @Test
    public void systemVolumeIsScaledAndClamped() {
        AudioManager audio = context.getSystemService(AudioManager.class);
        StateHolder volume = new StateHolder(audio);
        // 0.5 is scaled onto the stream's volume range and comes out as 8.
        volume.setVolume(0.5, false);
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 1.4 is clamped to the top of the range rather than overshooting it.
        volume.setVolume(1.4, true);
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void wakeLockIsHeldOnlyWhileEnabledAndAwake() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK);
        StateHolder manager = new StateHolder(context, 1);
        // The lock is held only while both flags are true; turning the second flag off releases
        // that same lock.
        StateHolder.updateWakeLock(manager, true, true);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("ExoPlayer:WakeLockManager", shadowOf(lock).getTag());
        StateHolder.updateWakeLock(manager, true, false);
        assertFalse(lock.isHeld());
    }

    private static ComponentHolder describe(String range, String... encodings) {
        // Builds a describe response with empty headers and a session description holding the
        // given range and one media entry per encoding name.
        Object[] media = new Object[encodings.length];
        for (int i = 0; i < media.length; i++) {
            media[i] = new MediaDescription(new RtpMap(encodings[i]));
        }
        return new ComponentHolder(new RtspHeaders(), new SessionDescription(Map.of("range", range), ImmutableList.asImmutableList(media.length, media)));
    }

    @Test
    public void rtspDescribeStartsTheTracksAndPauseResumesAtThePendingSeek() {
        int[] refreshes = {0};
        RtspTimeline timeline = new RtspTimeline(() -> refreshes[0]++);
        RtspPeriod period = new RtspPeriod(null, new SourceInfoListener(timeline));
        RtspSession session = new RtspSession(period.loaderCallback, Uri.parse("rtsp://127.0.0.1/live"));
        StateHolder client = new StateHolder(session);
        // Of the two encodings only h264 gives a track, and that track's loader is already running
        // its loadable.
        client.onDescribeResponse(describe("npt=0-120.5", "h264", "X-UNKNOWN"));
        assertEquals(1, period.tracks.size());
        RtspTrack track = (RtspTrack) period.tracks.get(0);
        assertSame(track.loadInfo.loadable, track.loader.current);
        // npt=0-120.5 gives 120.5 s, or 120,500,000 µs.
        assertEquals(120_500_000L, timeline.durationUs);
        assertTrue(timeline.seekable && !timeline.live && !timeline.placeholder && session.tracksReceived);
        // The timeline is refreshed once for the describe.
        assertEquals(1, refreshes[0]);

        // A failing describe leaves a preparation error on the period instead of throwing.
        client.onDescribeResponse(describe("npt=now-", "X-UNKNOWN"));
        assertEquals("No playable track.", period.preparationError.getMessage());
        // Here the range ends at 1, before its start at 5.
        client.onDescribeResponse(describe("npt=5-1", "H264"));
        assertEquals("SDP format error.", period.preparationError.getMessage());

        // Sets up a play in progress with a seek pending at 5,000,000 µs.
        session.state = 2;
        session.pendingSeekPositionUs = 5_000_000;
        // The pause response moves the state to 1 and takes the pending seek, 5,000,000 / 1000 =
        // 5000 ms, as the next play start.
        client.onPauseResponse();
        assertEquals(1, session.state);
        assertEquals(5000, session.playStartMs);
    }

    /** A pack header with a 90 kHz SCR, no stuffing. */
    private static byte[] pack(long scr) {
        // The 33-bit SCR is split over five bytes between marker bits, as the MPEG-2 pack header
        // lays it out; the last byte gives a stuffing length of 0, so each pack is 14 bytes.
        return new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | (scr >> 30 & 7) << 3 | scr >> 28 & 3), (byte) (scr >> 20),
            (byte) ((scr >> 15 & 0x1F) << 3 | 4 | scr >> 13 & 3), (byte) (scr >> 5), (byte) ((scr & 0x1F) << 3 | 4), 1, 0, 0, 3, (byte) 0xF8};
    }

    @Test
    public void programStreamSearchFindsThePackNearTheTarget() throws Exception {
        byte[] stream = new byte[28];
        System.arraycopy(pack(0), 0, stream, 0, 14);
        // The second pack starts at byte 14 with an SCR of 180,000, which at 90 kHz is 2,000,000
        // µs.
        System.arraycopy(pack(180_000), 0, stream, 14, 14);
        StateHolder seeker = new StateHolder(new TimeMapper(0));
        // The target of 2,050,000 µs lies just past the second pack's time, so the search settles
        // within that pack rather than the first.
        SeekResult found = seeker.searchForTimestamp(new PeekableInput(stream), 2_050_000);
        assertEquals(0, found.type);
        assertEquals(18, found.position);
        seeker.onSeekFinished();
        // After onSeekFinished, a stream with no pack start code yields the shared NO_RESULT.
        assertSame(SeekResult.NO_RESULT, seeker.searchForTimestamp(new PeekableInput(new byte[64]), 1000));
    }

    @Test
    public void capabilityLossIsDeferredAndRegainForwarded() {
        boolean[] supported = {false};
        int[] forwarded = {0};
        // The proxy counts only the onAudioCapabilitiesChanged calls that reach the player and
        // ignores every other method.
        PlayerListener player = (PlayerListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {PlayerListener.class},
                (proxy, method, args) -> forwarded[0] += method.getName().equals("onAudioCapabilitiesChanged") ? 1 : 0);
        DeferState state = new DeferState(() -> { });
        // The sink starts active, with the format last seen as supported, so an unsupported answer
        // now counts as a loss.
        state.active = true;
        state.lastSupported = true;
        // The support check reads supported[0], so flipping that element changes the answer.
        DeferringListener deferring = new DeferringListener(state, format -> supported[0], () -> 0L, new Handler(Looper.getMainLooper()));
        deferring.format = new TrackFormat(new TrackFormatBuilder());
        StateHolder sink = new StateHolder(0, player, deferring);
        // Two losses in a row are held back rather than forwarded.
        sink.onAudioCapabilitiesChanged();
        sink.onAudioCapabilitiesChanged();
        assertEquals(0, forwarded[0]);
        // After 5 s of main-looper time the deferred loss is forwarded once, not once per call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, forwarded[0]);
        supported[0] = true;
        // Once the format is supported again, the change is forwarded at once and recorded in
        // lastSupported.
        sink.onAudioCapabilitiesChanged();
        assertEquals(2, forwarded[0]);
        assertTrue(state.lastSupported);
    }

    @Test
    public void ssaParsersShareTheLockAndLocalSourcesGetLocalSessions() {
        // This parser is what createPgsWrapper returns below, so it is the one create() must pick
        // up.
        CueParser ssa = new TaggedWrapper(14, true);
        TaggedWrapper parsers = new TaggedWrapper(13, new CueParserFactoryWrapper(null) {
            @Override
            public CueParser createPgsWrapper(TrackFormat format) {
                return ssa;
            }
        });
        TrackFormatBuilder format = new TrackFormatBuilder();
        format.sampleMimeType = "text/x-ssa";
        ParseLock lock = new ParseLock();
        // For an SSA format, the result pairs that parser with the given lock, which is how
        // parsers share it.
        ComponentHolder locked = (ComponentHolder) new StateHolder(0, parsers, lock).create(new TrackFormat(format));
        assertSame(ssa, locked.primary);
        assertSame(lock, locked.secondary);

        DrmFactory files = new DrmFactory();
        Session remote = new DrmSession(files, "remote");
        StateHolder sessions = new StateHolder(0, (DrmProvider) (request, looper, listener, errors) -> remote, files);
        // A file-scheme request gets a new local session built from the files factory, with the
        // path as payload; the https request below goes to the provider.
        DrmSession local = (DrmSession) sessions.acquireSession(new DrmRequest("file", "movie.mkv"), Looper.getMainLooper(), null, null);
        assertSame(files, local.factory);
        assertEquals("movie.mkv", local.payload);
        assertSame(remote, sessions.acquireSession(new DrmRequest("https", "x"), Looper.getMainLooper(), null, null));
    }

    /** A documents provider with folder "root" holding "root/a" and "root/b". */
    public static final class Documents extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column as projected; which rows come back depends on the last path segment.
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = uri.getLastPathSegment();
            // A children query lists two child ids. "gone" gets no row, and any other id gets one
            // row: the directory MIME type when mime_type is asked for, otherwise its own id.
            if (id.equals("children")) {
                cursor.addRow(new Object[] {"root/a"});
                cursor.addRow(new Object[] {"root/b"});
            } else if (!id.equals("gone")) {
                cursor.addRow(new Object[] {projection[0].equals("mime_type") ? "vnd.android.document/directory" : id});
            }
            return cursor;
        }

        // Nothing else is asked of it.
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void treeDocumentsListTheirChildren() {
        // Registers the provider under the authority docs, which the tree URIs below point at.
        Robolectric.buildContentProvider(Documents.class).create("docs");
        Uri tree = DocumentsContract.buildTreeDocumentUri("docs", "root");
        StateHolder folder = new StateHolder(null, context, DocumentsContract.buildDocumentUriUsingTree(tree, "root"));
        // The provider reports the directory MIME type for root, so the folder is a directory.
        assertTrue(folder.isDirectory());
        // Children come back in the provider's order, with root/b second.
        StateHolder[] children = folder.listFiles();
        assertEquals(2, children.length);
        assertEquals("root/b", DocumentsContract.getDocumentId(children[1].getUri()));
        assertTrue(children[0].exists());
        // The empty cursor for gone makes exists() false.
        assertFalse(new StateHolder(null, context, DocumentsContract.buildDocumentUriUsingTree(tree, "gone")).exists());
    }

    @Test
    public void decodeOptionsDropHardwareWhereThePolicyForbidsItAndNetworkWhenOffline() {
        // The flag is read when the service is built, so resetting it at once still leaves
        // hardware blocked for the options below and keeps it from reaching other tests.
        FeatureFlags.hardwareBlocked = true;
        StateHolder service = new StateHolder(new LoaderConfig(), new LockedFlag(context));
        FeatureFlags.hardwareBlocked = false;
        ImageRequestConfig request = new ImageRequestConfig(context, null, null, Bitmap.Config.HARDWARE, null, Collections.emptyList(), null, null,
                null, true, true, false, true, CacheMode.ENABLED, CacheMode.ENABLED, CacheMode.ENABLED, null, null, null, null, null, null,
                Fit.FILL, null, null, null);
        // A HARDWARE request comes back as ARGB_8888 under the blocking policy, and FILL with an
        // undefined scale type comes back as FIT.
        DecodeRequest options = service.createOptions(request, new DecodeConfig(new ImageSize(200), ScaleType.UNDEFINED));
        assertEquals(Bitmap.Config.ARGB_8888, options.config);
        assertEquals(Fit.FIT, options.scale);

        // With no active network, the sanitized options turn network caching off.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DecodeRequest hardware = new DecodeRequest(context, Bitmap.Config.HARDWARE, null, options.size, Fit.FILL, true, false, true, null, null,
                null, null, CacheMode.ENABLED, CacheMode.ENABLED, CacheMode.ENABLED);
        // Hardware is dropped here too, even though the flag has already been reset.
        DecodeRequest sanitized = service.sanitizeOptions(hardware);
        assertEquals(Bitmap.Config.ARGB_8888, sanitized.config);
        assertEquals(CacheMode.DISABLED, sanitized.networkCachePolicy);
        // An error result keeps the request it came from.
        assertSame(request, StateHolder.errorResult(request, new Exception()).request);
    }

    @Test
    public void aesCmacTagIsTruncatedAndLongerOutputRefused() throws Exception {
        HexFormat hex = HexFormat.of();
        StateHolder prf = new StateHolder(hex.parseHex("2b7e151628aed2a6abf7158809cf4f3c"), Mac.getInstance("AESCMAC").getProvider());
        // RFC 4493, example 1: the empty message.
        assertEquals("bb1d6929e95937287fa37d129b756746", hex.formatHex(prf.computeMac(16, new byte[0])));
        // A length of 4 keeps the first 4 of the 16 tag bytes.
        assertEquals("bb1d6929", hex.formatHex(prf.computeMac(4, new byte[0])));
        // Asking for more than the 16-byte tag is refused.
        assertThrows(InvalidAlgorithmParameterException.class, () -> prf.computeMac(17, new byte[0]));
    }

    @Test
    public void playServicesResultsAndSmallRoles() {
        // Its primary map holds pending results and its secondary map holds tasks, each with a
        // flag.
        StateHolder tracker = new StateHolder(23);
        FailedPendingResult waiting = new FailedPendingResult(Looper.getMainLooper());
        FailedPendingResult kept = new FailedPendingResult(Looper.getMainLooper());
        TaskCompletionSource task = new TaskCompletionSource();
        ((Map) tracker.primary).put(waiting, true);
        ((Map) tracker.primary).put(kept, false);
        ((Map) tracker.secondary).put(task, true);
        Status status = new Status(8, "internal");
        // With false passed, only entries flagged true are failed; the task fails with a
        // StatusException that carries the status.
        tracker.failPendingResults(false, status);
        assertTrue(waiting.isReady());
        assertFalse(kept.isReady());
        assertSame(status, ((StatusException) task.exception).status);

        List<Integer> codes = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        GmsClient client = new GmsClient();
        // A binder that checks the interface token and records each call's code and first binder
        // argument.
        client.service = new BinderProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                codes.add(code);
                sent.add(data.readStrongBinder());
                return true;
            }
        }, "svc");
        // One call goes out, with code 2 and a callback binder tied to the task.
        new StateHolder(0, new RemoteRequest(), null).accept(client, task);
        assertEquals(List.of(2), codes);
        assertSame(task, ((ResponseCallbackBinder) sent.get(0)).task);

        StateHolder helper = new StateHolder((Object) new StringBuilder());
        helper.add(1, "a");
        // toString gives the wrapped object's simple class name, then the added name=value pairs
        // in braces.
        assertEquals("StringBuilder{a=1}", helper.toString());
        Insets lower = Insets.of(0, 0, 0, 0);
        // Bounds print the lower insets, then the upper ones.
        assertEquals("Bounds{lower=Insets{left=0, top=0, right=0, bottom=0} upper=Insets{left=1, top=2, right=3, bottom=4}}",
                new StateHolder(new WindowInsetsAnimation.Bounds(lower, Insets.of(1, 2, 3, 4))).toString());
        int[] cancels = {0};
        StateHolder guard = new StateHolder((Canceller) () -> cancels[0]++);
        guard.cancel();
        // A second cancel() does nothing, so the canceller runs only once.
        guard.cancel();
        assertEquals(1, cancels[0]);
    }
}
