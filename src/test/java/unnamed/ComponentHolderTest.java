/*
 * Exercises the roles ComponentHolder takes by constructor: timed-text cue index, Wi-Fi lock
 * manager, video event dispatcher, PAT reader, cue parser wrapper, backend factory registry, work
 * launcher with cached start/stop tokens, Play services availability check, primitive registry
 * with an AES-CMAC PRF, and a two-level bitmap memory cache. Robolectric provides the context,
 * package manager, permissions and main looper these paths need.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.datatransport.cct.CctBackendFactory;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.androidtv.WatchNextChannelTest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unreadableWatchNextRowsAreSkipped() throws Exception {
        WatchNextChannelTest.installTvProvider(context);
        ContentValues bad = new ContentValues();
        bad.put("internal_provider_id", "x");
        bad.put("duration_millis", "long");
        context.getContentResolver().insert(TvContract.WatchNextPrograms.CONTENT_URI, bad);
        assertEquals(1, context.getContentResolver().query(TvContract.WatchNextPrograms.CONTENT_URI, null, null, null, null).getCount());
        // The provider holds the row, yet the publisher returns no programs, so a row whose
        // duration_millis is not a number is skipped rather than failing the whole query.
        assertEquals(0, new WatchNextPublisher(context).queryAllChannelPrograms().size());
    }

    private static TimedTextCue cue(long startMs, long endMs) {
        // Sets only the start, end and the text t; the other seven fields are null.
        return new TimedTextCue(startMs, endMs, "t", null, null, null, null, null, null, null);
    }

    @Test
    public void cueIndexFindsEveryCueActiveAtATime() {
        TimedTextCue first = cue(0, 1000);
        TimedTextCue second = cue(500, 1500);
        // The cues are passed out of start order; active ranges come back ordered by start, and a
        // cue ending at 1000 is no longer active at 1000, so its end is exclusive.
        ComponentHolder index = new ComponentHolder(List.of(second, first));
        assertEquals(2, index.findIndexForTime(700));
        assertEquals(List.of(first, second), index.getActiveRanges(700));
        assertEquals(List.of(second), index.getActiveRanges(1000));
    }

    @Test
    public void wifiLockIsHeldWhileEnabledAndAwake() {
        ComponentHolder manager = new ComponentHolder(context, 23);
        manager.updateWifiLock(true, true);
        // Without the WAKE_LOCK permission no lock is created at all; once it is granted, the same
        // call creates and acquires a lock, and turning the awake flag off releases that same
        // lock.
        assertNull(manager.secondary);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK);
        manager.updateWifiLock(true, true);
        WifiManager.WifiLock lock = (WifiManager.WifiLock) manager.secondary;
        assertTrue(lock.isHeld());
        manager.updateWifiLock(true, false);
        assertFalse(lock.isHeld());
    }

    @Test
    public void videoEventsArePostedOnTheHandler() {
        List<String> calls = new ArrayList<>();
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            @Override
            public void onVideoSizeChanged(VideoDimensions size) {
                calls.add("size");
            }

            @Override
            public void onVideoDisabled(DecoderCounters counters) {
                calls.add("disabled");
            }

            @Override
            public void onRenderedFirstFrame(Object output, long renderTimeMs) {
                calls.add("first frame " + output);
            }
        };
        ComponentHolder dispatcher = new ComponentHolder(new Handler(Looper.getMainLooper()), listener);
        dispatcher.postEvent(VideoDimensions.UNKNOWN);
        dispatcher.notifyChanged(new DecoderCounters());
        dispatcher.postTimestamped("surface");
        // Nothing runs until the main looper is idled, and then the three callbacks run in the
        // order they were posted.
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("size", "disabled", "first frame surface"), calls);
        // With no handler and no listener, posting does nothing and must not throw.
        new ComponentHolder((Handler) null, (VideoRendererEventListener) null).postEvent(VideoDimensions.UNKNOWN);
    }

    @Test
    public void patAddsOnePmtReaderPerNewProgramPid() {
        byte[] pat = {0x00, (byte) 0xB0, 0x11, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
            0x00, 0x00, (byte) 0xE0, 0x10, 0x00, 0x01, (byte) 0xE1, 0x00, 0x00, 0x02, (byte) 0xE1, 0x00};
        TsExtractorState ts = new TsExtractorState(0);
        ts.payloadReaders.put(0, "pat reader");
        new ComponentHolder(new ParsableBitArray(4, new byte[4]), ts).consume(new ByteBuffer2(pat));
        // After the section, the map's only entry is the section reader at 0x100; the entry placed
        // under pid 0 no longer remains.
        assertEquals(1, ts.payloadReaders.size());
        assertEquals(0x100, ((SectionReader) ts.payloadReaders.get(0x100)).reader.pid);
        assertEquals(1, ts.remainingPmtCount);
    }

    @Test
    public void lockedCueParserParsesFromTheGivenOffset() {
        CueParser parser = new CueParser() {
            @Override
            public int getEventCount() {
                return 1;
            }

            @Override
            public void parseCues(byte[] data, int offset, int length, ParseOptions options, CueConsumer output) {
                output.accept(new String(data, offset, length, StandardCharsets.US_ASCII));
            }

            @Override
            public void reset() {
            }
        };
        // The parser above echoes the bytes it is handed as one cue, so b c shows that the wrapper
        // passes offset 2 and length 3 through unchanged.
        LegacySubtitle subtitle = new ComponentHolder(parser, new Object()).parseToLegacySubtitle(2, 3, "a b cue".getBytes(StandardCharsets.US_ASCII));
        assertEquals(List.of("b c"), subtitle.cues);
    }

    @Test
    public void backendFactoryIsMadeFromTheDiscoveryMetaData() {
        ComponentHolder registry = new ComponentHolder(context, 23);
        // A known backend name yields its factory, and an unknown one yields null rather than an
        // exception.
        assertTrue(registry.createBackendFactory("cct") instanceof CctBackendFactory);
        assertNull(registry.createBackendFactory("unknown"));
    }

    @Test
    public void workStartsAndStopsInOrderOnTheSerialExecutor() {
        WorkStartStopProcessor processor = new WorkStartStopProcessor();
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects runnables, so the test runs each queued task by hand and can
        // see how many are waiting.
        ComponentHolder launcher = new ComponentHolder(processor, new TaskExecutor(queued::add));
        ComponentHolder tokens = new ComponentHolder(new StartStopTokens(), new Object());
        WorkGenerationalId id = new WorkGenerationalId("sync", 0);
        StartStopToken token = tokens.getCachedTask(id);
        // Asking twice for the same id returns the cached token rather than a new one.
        assertSame(token, tokens.getCachedTask(id));
        launcher.executeWithCallback(token, new RuntimeExtras());
        launcher.executeWithRetry(token, 3);
        // Start and stop were both requested, yet only one task is queued: the stop is queued
        // after the start has run, which keeps the two in order.
        assertEquals(1, queued.size());
        queued.remove(0).run();
        assertSame(token, processor.running.get(id));
        queued.remove(0).run();
        assertTrue(processor.running.isEmpty());
        // The stop removed the running token and recorded the reason 3 that was passed to
        // executeWithRetry.
        assertEquals(3, (int) processor.stopReasons.get(id));
        assertSame(token, tokens.getPersistedTask(id));
        assertFalse(tokens.containsTask(id));
    }

    /**
     * Builds an ApiClient that reports whether it needs Play services and which minimum version it
     * asks for.
     */
    private static ApiClient client(boolean needsPlay, int minVersion) {
        return new ApiClient() {
            @Override
            public boolean requiresGooglePlayServices() {
                return needsPlay;
            }

            @Override
            public int getMinApkVersion() {
                return minVersion;
            }
        };
    }

    @Test
    public void playAvailabilityIsCachedPerMinimumVersion() {
        ComponentHolder availability = new ComponentHolder(25);
        // A client that does not need Play services gets 0 even with none installed; one that does
        // gets 1 while the package is missing.
        assertEquals(0, availability.checkGooglePlayAvailability(context, client(false, 0)));
        assertEquals(1, availability.checkGooglePlayAvailability(context, client(true, 100)));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.setLongVersionCode(200);
        shadowOf(context.getPackageManager()).installPackage(gms);
        // With version 200 now installed, minimum 100 still answers 1, the result kept for that
        // minimum before the install; minimum 150 is checked afresh and passes, and 300 is above
        // the installed 200 and gives 2.
        assertEquals(1, availability.checkGooglePlayAvailability(context, client(true, 100)));
        assertEquals(0, availability.checkGooglePlayAvailability(context, client(true, 150)));
        assertEquals(2, availability.checkGooglePlayAvailability(context, client(true, 300)));
    }

    private static byte[] hex(String text) {
        return HexFormat.of().parseHex(text);
    }

    @Test
    public void tinkRegistryRefusesNullAndOtherConstructorsAndPrfIsAesCmac() throws Exception {
        ComponentHolder registry = new ComponentHolder(9);
        assertEquals("primitive constructor must be non-null",
                assertThrows(NullPointerException.class, () -> registry.registerPrimitiveConstructor(null)).getMessage());
        PrimitiveConstructor aead = new PrimitiveConstructor(String.class, AeadCipher.class);
        registry.registerPrimitiveConstructor(aead);
        // Registering the very same constructor object again is accepted; a different object for
        // the same pair of classes is refused.
        registry.registerPrimitiveConstructor(aead);
        assertThrows(GeneralSecurityException.class,
                () -> registry.registerPrimitiveConstructor(new PrimitiveConstructor(String.class, AeadCipher.class)));

        // RFC 4493, example 4 (64 bytes), and one byte more for the provider's Mac
        byte[] key = hex("2b7e151628aed2a6abf7158809cf4f3c");
        byte[] message = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
                + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");
        AesCmac shortInputs = new AesCmac(key);
        ComponentHolder prf = new ComponentHolder(shortInputs, new PrfMac(key, Mac.getInstance("AESCMAC").getProvider()));
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), prf.compute(16, message));
        byte[] longer = Arrays.copyOf(message, 65);
        // For the 65-byte input the result must equal AesCmac computed directly, so both paths
        // yield the same tag.
        assertArrayEquals(shortInputs.compute(16, longer), prf.compute(16, longer));
    }

    @Test
    public void memoryCacheTrimsByLevelAndHandsLargeBitmapsToTheWeakCache() {
        WeakMemoryCache weak = new WeakMemoryCache();
        ComponentHolder cache = new ComponentHolder(weak, new LruCache(250));
        Bitmap small = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        // Each 5x5 ARGB_8888 bitmap takes 5 * 5 * 4 = 100 bytes, so the two entries fill 200 of
        // the 250 limit.
        cache.set(new MemoryCacheKey("a"), small, Map.of());
        cache.set(new MemoryCacheKey("b"), small, Map.of());
        // Level 15 leaves one of the two entries, evicting the older a, and level 40 then empties
        // the strong cache.
        cache.trimMemory(15);
        assertNull(cache.get(new MemoryCacheKey("a")));
        assertSame(small, cache.get(new MemoryCacheKey("b")).bitmap);
        cache.trimMemory(40);
        assertNull(cache.get(new MemoryCacheKey("b")));
        Bitmap large = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A 10x10 bitmap takes 400 bytes, more than the whole 250 limit, so it is not kept in the
        // strong cache and is found only through the weak one.
        cache.set(new MemoryCacheKey("c"), large, Map.of());
        assertNull(cache.get(new MemoryCacheKey("c")));
        assertSame(large, weak.entries.get(new MemoryCacheKey("c")).get());
    }
}
