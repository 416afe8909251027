/*
 * Holds one of many unrelated pieces of state behind a single type: each constructor picks an int
 * tag and fills two untyped slots, primary and secondary, and every method casts those slots to
 * the types its own constructor stored, so a method only works on a holder built for it. The
 * behaviours include forwarding audio player callbacks, browsing a document tree, handling RTSP
 * DESCRIBE and PAUSE replies, preparing image decode options, searching MPEG program streams for a
 * timestamp, AES-CMAC, wake lock and volume control, rebuilding launcher channels and preview
 * programs, failing pending results and layered preference reads. Only toString branches on the
 * tag; the other methods assume the matching layout without checking it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.landetec.androidtv.MainActivity;

public final class StateHolder implements MediaSource, DataSink, PlayerListener, Loader, Extractor, CueParserFactory, DrmProvider, Closeable, RemoteCall {
    /**
     * Records which constructor ran; toString switches on it, while the other methods rely on the
     * caller having built the right kind.
     */
    public final int tag;
    /**
     * Meaning depends on the kind, e.g. kind 17 keeps a Context here and a document Uri in
     * secondary, kind 9 an AES key spec here and a Provider in secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 16 leaves both slots null, kinds 21 and 23 get the structures below, and any other
     * kind, e.g. 7, gets two empty ValueBuffers of size 0.
     */
    public StateHolder(int kind) {
        this.tag = kind;
        switch (kind) {
            case 16:
                return;
            case 21:
                // Kind 21 pairs a 16-slot reference array with a fresh ReferenceQueue.
                this.primary = new ReferenceArray(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            case 23:
                // Both maps drop entries once their keys are only weakly reachable; synchronizing
                // on the wrapper, as failPendingResults does with its maps, takes the same lock
                // the wrapper's own methods use.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.primary = new ValueBuffer(0);
                this.secondary = new ValueBuffer(0);
                return;
        }
    }

    /**
     * Kind 3 stores an immutable copy of the track list, but keeps the int array as given without
     * copying it.
     */
    public StateHolder(ImmutableList tracks, int[] iArr) {
        this.tag = 3;
        this.primary = ImmutableList.copyOf(tracks);
        this.secondary = iArr;
    }

    public StateHolder(int kind, Object primaryValue, Object secondaryValue) {
        this.tag = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Same as the three-argument form with the slot arguments in the other order; the boolean only
     * tells the two overloads apart.
     */
    public StateHolder(int kind, Object secondaryValue, Object primaryValue, boolean flag) {
        this.tag = kind;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Secondary starts null, which updateWakeLock treats as no wake lock created yet.
     */
    public StateHolder(Context context, int kind) {
        this.tag = kind;
        this.primary = context;
    }

    /**
     * Kind 17 is one document inside a tree; the parent is not stored, and listFiles creates one
     * of these per child.
     */
    public StateHolder(StateHolder parent, Context context, Uri uri) {
        this.tag = 17;
        this.primary = context;
        this.secondary = uri;
    }

    /**
     * Kind 4: primary is the per-name preferences file and secondary the shared file that
     * getString falls back to; mode 0 is Context.MODE_PRIVATE.
     */
    public StateHolder(Context context, String name) {
        this.tag = 4;
        this.primary = context.getSharedPreferences("FlutterSecureStorageConfiguration:" + name, 0);
        this.secondary = context.getSharedPreferences("FlutterSecureStorageConfiguration", 0);
    }

    /**
     * Kind 9 wraps the raw key as an AES key spec for computeMac and keeps the provider used to
     * create the Mac; when the isCompatible check fails, Fatal.fail runs instead of storing
     * anything.
     */
    public StateHolder(byte[] keyBytes, Provider provider) {
        this.tag = 9;
        if (StringFormat.isCompatible(1)) {
            this.primary = new SecretKeySpec(keyBytes, "AES");
            this.secondary = provider;
            return;
        }
        Fatal.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
        throw null;
    }

    /**
     * Kind 10: the mapper turns raw clock references into timestamps for searchForTimestamp, and
     * the byte buffer is reused by every search and emptied by onSeekFinished.
     */
    public StateHolder(TimeMapper mapper) {
        this.tag = 10;
        this.primary = mapper;
        this.secondary = new ByteBuffer2();
    }

    /**
     * Kind 11: primary is the flag sanitizeOptions reads before allowing network reads. E.g. SDK
     * 28 without the block gives Backoff(true, 1), SDK 27 gives FixedBackoff(26), and SDK 25 or a
     * blocked device gives Backoff(false, 1).
     */
    public StateHolder(LoaderConfig config, LockedFlag lockedFlag) {
        this.tag = 11;
        this.primary = lockedFlag;
        int sdk = Build.VERSION.SDK_INT;
        // API 26 and 27 get a fixed policy; newer releases get the full one unless blocked
        if (sdk >= 26 && !FeatureFlags.hardwareBlocked) {
            this.secondary = (sdk != 26 && sdk != 27) ? new Backoff(true, 1) : new FixedBackoff(26);
            return;
        }
        this.secondary = new Backoff(false, 1);
    }

    /**
     * Kind 5 collects name=value strings through add and prints them after the owner's simple
     * class name in toString.
     */
    public StateHolder(Object owner) {
        this.tag = 5;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 19: secondary starts null, and setVolume clears it again for any nonzero level.
     */
    public StateHolder(AudioManager audioManager) {
        this.tag = 19;
        this.primary = audioManager;
        this.secondary = null;
    }

    /**
     * Kind 8: getClass() throws NullPointerException at once on a null context; the single-thread
     * executor runs submitted tasks one at a time in submission order.
     */
    public StateHolder(Context context) {
        this.tag = 8;
        context.getClass();
        this.primary = context;
        this.secondary = Executors.newSingleThreadExecutor();
    }

    /**
     * Kind 6: the counter starting at 0 lets cancel run the canceller at most once.
     */
    public StateHolder(Canceller canceller) {
        this.tag = 6;
        this.primary = canceller;
        this.secondary = new AtomicCounter(0);
    }

    /**
     * Kind 12 answers RTSP responses for the session held in secondary.
     */
    public StateHolder(RtspSession rtspSession) {
        this.tag = 12;
        this.secondary = rtspSession;
        this.primary = AudioEncodingUtil.createHandler(null);
    }

    /**
     * Kind 22 keeps the lower and upper ranges of the bounds, which toString prints.
     */
    public StateHolder(WindowInsetsAnimation.Bounds bounds) {
        this.tag = 22;
        this.primary = BoundsUtils.getLowerBound(bounds);
        this.secondary = BoundsUtils.getUpperBound(bounds);
    }

    /**
     * Kind 5 gives e.g. "Owner{a=1, b=2}" for entries a=1 and b=2, or "Owner{}" when nothing was
     * added; kind 22 prints both ranges; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 5:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                // The separator goes after every entry except the last.
                for (int i = 0; i < size; i++) {
                    sb.append((String) entries.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            case 22:
                return "Bounds{lower=" + ((Range) this.primary) + " upper=" + ((Range) this.secondary) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Runs under the holder's monitor so creating, acquiring and releasing the lock are atomic
     * against other calls. The wake lock is made lazily on the first enabled call; without the
     * WAKE_LOCK permission or a PowerManager nothing is made, and the next enabled call tries
     * again.
     */
    public static void updateWakeLock(StateHolder stateHolder, boolean enabled, boolean stayAwake) {
        synchronized (stateHolder) {
            if (enabled && stateHolder.secondary == null) {
                Context context = (Context) stateHolder.primary;
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    Logger2.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                if (powerManager != null) {
                    // Level 1 is PARTIAL_WAKE_LOCK; turning reference counting off means a single
                    // release undoes any number of acquires.
                    stateHolder.secondary = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                    ((PowerManager.WakeLock) stateHolder.secondary).setReferenceCounted(false);
                } else {
                    Logger2.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) stateHolder.secondary;
            if (wakeLock == null) {
                return;
            }
            // Acquires only when both flags are true; any other pair releases, e.g. enabled with
            // stayAwake false drops a lock already held.
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    /**
     * Builds a result with no image that keeps the request config and the error.
     */
    public static ImageResult errorResult(ImageRequestConfig imageRequestConfig, Throwable error) {
        return new ImageResult(null, imageRequestConfig, error);
    }

    /**
     * Format checks are answered by the wrapped object in primary.
     */
    @Override
    public int getFormatSupport(TrackFormat format) {
        return ((TaggedWrapper) this.primary).getFormatSupport(format);
    }

    /**
     * A document counts as a directory only when its MIME type equals the directory type; equals
     * is called on the constant, so a null lookup result reads as not a directory.
     */
    public boolean isDirectory() {
        return "vnd.android.document/directory".equals(DocumentUtils.queryForString((Context) this.primary, (Uri) this.secondary, "mime_type"));
    }

    /**
     * Requires API 26 or newer, the leanback feature and a provider for the android.media.tv
     * authority; the SDK check comes first, so older releases never query the package manager.
     */
    public boolean isTvChannelsSupported() {
        Context context = (Context) this.primary;
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.software.leanback") && context.getPackageManager().resolveContentProvider("android.media.tv", 0) != null;
    }

    /**
     * Queries only the document_id column of the tree's child-documents URI, then turns each id
     * into a document URI inside the same tree.
     */
    public StateHolder[] listFiles() {
        Context context = (Context) this.primary;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = (Uri) this.secondary;
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<Uri> uris = new ArrayList<>();
        Cursor cursor = null;
        // A failing query is logged and ends the listing, so the result holds whatever ids were
        // read before, possibly none.
        try {
            cursor = contentResolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                uris.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // While closing, unchecked exceptions propagate and checked ones are dropped.
            if (cursor != null) {
                try {
                    Closer2.close(cursor);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
        Uri[] childUris = uris.toArray(new Uri[uris.size()]);
        StateHolder[] children = new StateHolder[childUris.length];
        // Each child is a kind 17 holder sharing this holder's context.
        for (int i = 0; i < childUris.length; i++) {
            children[i] = new StateHolder(this, context, childUris[i]);
        }
        return children;
    }

    /**
     * Turns a DESCRIBE reply into tracks and a timeline: parses the SDP range attribute, keeps
     * media descriptions whose encoding is supported, starts loading each track, then sets
     * duration and liveness. A bad range or no usable track is reported to the session listener
     * and returns before anything is loaded.
     */
    public void onDescribeResponse(ComponentHolder response) {
        RtspSession rtspSession = (RtspSession) this.secondary;
        // Used as is when the SDP has no range attribute.
        NptTime nptTime = NptTime.DEFAULT;
        String range = (String) ((SessionDescription) response.secondary).attributes.get("range");
        if (range != null) {
            try {
                nptTime = NptTime.parse(range);
            } catch (ParserException e) {
                rtspSession.listener.onError("SDP format error.", e);
                return;
            }
        }
        Uri uri = rtspSession.uri;
        Checks.checkNonnegative(4, "initialCapacity");
        // Grows like a list builder: the array starts with 4 slots and is copied larger only when
        // newCapacity exceeds its current length.
        RtspMediaTrack[] trackArray = new RtspMediaTrack[4];
        int trackCount = 0;
        for (int i = 0; i < ((SessionDescription) response.secondary).mediaDescriptions.size; i++) {
            MediaDescription mediaDescription = (MediaDescription) ((SessionDescription) response.secondary).mediaDescriptions.get(i);
            // Encodings are compared uppercased, so "h264" also matches.
            String encoding = StringUtils.toUpperInvariant(mediaDescription.rtpMap.encoding);
            // Only payload formats with a known depacketizer become tracks
            switch (encoding) {
                case "MPEG4-GENERIC":
                case "L8":
                case "AC3":
                case "AMR":
                case "L16":
                case "VP8":
                case "VP9":
                case "H264":
                case "H265":
                case "OPUS":
                case "PCMA":
                case "PCMU":
                case "MP4A-LATM":
                case "AMR-WB":
                case "MP4V-ES":
                case "H263-1998":
                case "H263-2000":
                    RtspMediaTrack track = new RtspMediaTrack((RtspHeaders) response.primary, mediaDescription, uri);
                    int length = trackArray.length;
                    int newCount = trackCount + 1;
                    int newCapacity = CollectionBuilder.newCapacity(length, newCount);
                    if (newCapacity > trackArray.length) {
                        trackArray = Arrays.copyOf(trackArray, newCapacity);
                    }
                    trackArray[trackCount] = track;
                    trackCount = newCount;
                    break;
                default:
                    break;
            }
        }
        RegularImmutableList tracks = ImmutableList.asImmutableList(trackCount, trackArray);
        Logger22 listener = rtspSession.listener;
        if (tracks.isEmpty()) {
            listener.onError("No playable track.", null);
            return;
        }
        long endMs = nptTime.endTimeMs;
        long startMs = nptTime.startTimeMs;
        RtspPeriod rtspPeriod = listener.owner;
        // Each track gets its list index and the period's source factory, and its loader starts at
        // once with the period's shared callback.
        for (int i = 0; i < tracks.size; i++) {
            RtspMediaTrack track = (RtspMediaTrack) tracks.get(i);
            RtspTrack rtspTrack = new RtspTrack(rtspPeriod, track, i, rtspPeriod.sourceFactory);
            rtspPeriod.tracks.add(rtspTrack);
            TrackDescriptor loadable = rtspTrack.loadInfo.loadable;
            Logger22 loaderCallback = rtspPeriod.loaderCallback;
            rtspTrack.loader.startLoading(loadable, loaderCallback, 0);
        }
        RtspTimeline rtspTimeline = rtspPeriod.timelineHolder.timeline;
        // E.g. a range from 10 s to 70 s gives 60,000 ms, so a duration of 60,000,000 us.
        rtspTimeline.durationUs = AudioEncodingUtil.msToUs(endMs - startMs);
        // Long.MIN_VALUE + 1 marks an open end: such a session is live and not seekable; any other
        // end makes it seekable and not live.
        rtspTimeline.seekable = !(endMs == -9223372036854775807L);
        rtspTimeline.live = endMs == -9223372036854775807L;
        rtspTimeline.placeholder = false;
        rtspTimeline.refresh();
        rtspSession.tracksReceived = true;
    }

    /**
     * Only valid in state 2; moves the session to state 1 and clears the pause flag. A seek
     * requested meanwhile then starts playback, converting microseconds to milliseconds, e.g.
     * 5,000,000 us resumes at 5,000 ms.
     */
    public void onPauseResponse() {
        RtspSession rtspSession = (RtspSession) this.secondary;
        Assertions.checkState(rtspSession.state == 2);
        rtspSession.state = 1;
        rtspSession.pausePending = false;
        long seekPositionUs = rtspSession.pendingSeekPositionUs;
        if (seekPositionUs != -9223372036854775807L) {
            rtspSession.startPlayback(AudioEncodingUtil.usToMs(seekPositionUs));
        }
    }

    /**
     * The bitmap config drops to ARGB_8888 when transformations are present and the config is not
     * in the supported list, or when a hardware config is turned off by the request or refused by
     * the policy in secondary.
     */
    public DecodeRequest createOptions(ImageRequestConfig imageRequestConfig, DecodeConfig decodeConfig) {
        Bitmap.Config config = imageRequestConfig.bitmapConfig;
        if ((!imageRequestConfig.transformations.isEmpty() && !ArrayUtils.contains(TransformationConfigs.supported, config)) || (BitmapUtils.isHardware(config) && ((BitmapUtils.isHardware(config) && !imageRequestConfig.allowHardware) || !((BitmapPolicy) this.secondary).isHardwareAllowed(decodeConfig)))) {
            config = Bitmap.Config.ARGB_8888;
        }
        ImageSize imageSize = decodeConfig.width;
        ScaleType scaleType = ScaleType.UNDEFINED;
        // Scale becomes FIT when either dimension is undefined; RGB_565 is allowed only with no
        // transformations and a config other than ALPHA_8.
        return new DecodeRequest(imageRequestConfig.context, config, null, decodeConfig, (imageSize.equals(scaleType) || decodeConfig.height.equals(scaleType)) ? Fit.FIT : imageRequestConfig.scale, ImageDefaults.allowInexactSize(imageRequestConfig), imageRequestConfig.allowRgb565 && imageRequestConfig.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8, imageRequestConfig.premultiplied, null, imageRequestConfig.headers, imageRequestConfig.tags, imageRequestConfig.parameters, imageRequestConfig.memoryPolicy, imageRequestConfig.diskPolicy, imageRequestConfig.networkPolicy);
    }

    /**
     * Maps a 0 to 1 level onto stream 3, STREAM_MUSIC. E.g. level 0.5 with a maximum of 15 gives
     * rint(7.5) = 8, and level 1.7 is clamped to 1 and gives 15.
     */
    public void setVolume(double level, boolean showUi) {
        double clamped = MathUtilsKt.coerceIn(level, 0.0d, 1.0d);
        AudioManager audioManager = (AudioManager) this.primary;
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        int volume = (int) Math.rint(streamMaxVolume * clamped);
        // A zero level keeps secondary; any other level clears it.
        if (clamped != 0.0d) {
            this.secondary = null;
        }
        // Flag 1 is FLAG_SHOW_UI, so the system volume panel appears only when showUi is true.
        audioManager.setStreamVolume(3, volume, showUi ? 1 : 0);
    }

    /**
     * Rebuilds the launcher channels from a list of maps, each with a key, an optional title and
     * optional items. The "landetec_tv_channels" preferences map each key to its channel URI.
     */
    public void syncChannels(List list) {
        // Every preview program is deleted first, so each sync rebuilds all programs from the
        // items passed in.
        Context context = (Context) this.primary;
        context.getContentResolver().delete(PreviewProgramsContract.CONTENT_URI, null, null);
        ArrayList<String> keyList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries whose key is missing or not a string are skipped and never count as active.
            Object keyObj = ((Map) it.next()).get("key");
            String channelKey = keyObj instanceof String ? (String) keyObj : null;
            if (channelKey != null) {
                keyList.add(channelKey);
            }
        }
        // activeKeys holds each key once even if the list repeats it.
        Set activeKeys = SetUtils.toSet(keyList);
        SharedPreferences sharedPreferences = context.getSharedPreferences("landetec_tv_channels", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String[] projection = {"_id", "internal_provider_id"};
        // Removing channels that are no longer configured is best effort
        try {
            // First pass over the provider's channels: rows whose internal provider id is no
            // longer active are deleted, and their preference entries are queued for removal.
            Cursor cursor = context.getContentResolver().query(ChannelsContract.CONTENT_URI, projection, null, null, null);
            if (cursor != null) {
                try {
                    int idColumn = cursor.getColumnIndex("_id");
                    int providerIdColumn = cursor.getColumnIndex("internal_provider_id");
                    while (cursor.moveToNext()) {
                        // A missing column yields -1 or null, and such rows are left alone.
                        long channelRowId = idColumn != -1 ? cursor.getLong(idColumn) : -1L;
                        String providerId = providerIdColumn != -1 ? cursor.getString(providerIdColumn) : null;
                        if (channelRowId != -1 && providerId != null && !activeKeys.contains(providerId)) {
                            Uri channelRowUri = TvContract.buildChannelUri(channelRowId);
                            context.getContentResolver().delete(channelRowUri, null, null);
                            editor.remove(providerId);
                        }
                    }
                } catch (Throwable t) {
                    Closer.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
            }
        } catch (Throwable ignored) {
        }
        // Second pass over the stored key-to-URI map: each stored key that is not active is stale,
        // and when there are no active keys every stored key is.
        Set<String> storedKeys = sharedPreferences.getAll().keySet();
        Set<String> staleKeys;
        if (activeKeys.isEmpty()) {
            staleKeys = (Set<String>) SetUtils.toSet(storedKeys);
        } else {
            staleKeys = new LinkedHashSet<>();
            for (String storedKey : storedKeys) {
                if (!activeKeys.contains(storedKey)) {
                    staleKeys.add(storedKey);
                }
            }
        }
        for (String staleKey : staleKeys) {
            String storedUri = sharedPreferences.getString(staleKey, null);
            // Deleting the stored channel URI is best effort; the preference entry is removed
            // either way.
            if (storedUri != null) {
                try {
                    context.getContentResolver().delete(Uri.parse(storedUri), null, null);
                } catch (Throwable ignored) {
                }
            }
            editor.remove(staleKey);
        }
        // The queued removals are applied before any channel is written, so the keys stored below
        // are not touched by this editor.
        editor.apply();
        Iterator channelIterator = list.iterator();
        boolean browsableRequested = false;
        while (channelIterator.hasNext()) {
            Map channel = (Map) channelIterator.next();
            Object keyValue = channel.get("key");
            String key = keyValue instanceof String ? (String) keyValue : null;
            // Entries without a string key are skipped; the title falls back to the key and items
            // fall back to an empty list.
            if (key != null) {
                Object titleValue = channel.get("title");
                String title = titleValue instanceof String ? (String) titleValue : null;
                if (title == null) {
                    title = key;
                }
                Object itemsValue = channel.get("items");
                List items = itemsValue instanceof List ? (List) itemsValue : null;
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                // Only the first channel that has content is offered as browsable
                boolean makeBrowsable = !browsableRequested && !items.isEmpty();
                SharedPreferences channelPrefs = context.getSharedPreferences("landetec_tv_channels", 0);
                Intent appLink = new Intent(context, MainActivity.class);
                appLink.setPackage(context.getPackageName());
                appLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ContentValues contentValues = new ContentValues();
                contentValues.put("type", "TYPE_PREVIEW");
                contentValues.put("display_name", title);
                contentValues.put("internal_provider_id", key);
                // The app link opens the main activity in a new task or the existing top instance;
                // flag 1 for toUri is Intent.URI_INTENT_SCHEME.
                Uri appLinkUri = Uri.parse(appLink.toUri(1));
                contentValues.put("app_link_intent_uri", appLinkUri != null ? appLinkUri.toString() : null);
                ContentBuilder contentBuilder = new ContentBuilder();
                contentBuilder.values = contentValues;
                Uri channelUri = null;
                // A stored URI is reused only if updating it changes exactly one row; otherwise a
                // new channel is inserted and its URI, or null if the insert failed, is stored
                // under the key.
                if (channelPrefs.contains(key)) {
                    String stored = channelPrefs.getString(key, null);
                    Uri parsed = stored != null ? Uri.parse(stored) : null;
                    if (parsed != null && context.getContentResolver().update(parsed, contentBuilder.build(), null, null) == 1) {
                        channelUri = parsed;
                    }
                }
                if (channelUri == null) {
                    channelUri = context.getContentResolver().insert(ChannelsContract.CONTENT_URI, contentBuilder.build());
                    if (channelUri != null && makeBrowsable) {
                        // Browsable is requested only for a newly inserted channel, and a failure
                        // there is ignored.
                        try {
                            BitmapUtils.requestChannelBrowsable(context, ContentUris.parseId(channelUri));
                        } catch (Throwable ignored) {
                        }
                    }
                    channelPrefs.edit().putString(key, channelUri != null ? channelUri.toString() : null).apply();
                }
                Long channelId = channelUri != null ? Long.valueOf(ContentUris.parseId(channelUri)) : null;
                if (channelId != null) {
                    // The flag is set even when the channel was updated rather than inserted, so
                    // no later channel in this sync gets a browsable request.
                    if (makeBrowsable) {
                        browsableRequested = true;
                    }
                    if (!items.isEmpty()) {
                        ArrayList<ContentValues> programs = new ArrayList<>();
                        for (Map item : (List<Map>) items) {
                            Object idValue = item.get("id");
                            String itemId = idValue instanceof String ? (String) idValue : null;
                            PreviewProgram previewProgram;
                            // An item becomes a program only with a string id and a non-empty
                            // posterUri; any other item is left out.
                            if (itemId == null) {
                                previewProgram = null;
                            } else {
                                Object posterValue = item.get("posterUri");
                                String posterUri = posterValue instanceof String ? (String) posterValue : null;
                                if (posterUri != null && posterUri.length() != 0) {
                                    Object kindValue = item.get("kind");
                                    String kind = kindValue instanceof String ? (String) kindValue : null;
                                    // The item intent carries the item id and, when present, the
                                    // server id as extras for the main activity.
                                    Intent itemIntent = new Intent(context, MainActivity.class);
                                    itemIntent.setPackage(context.getPackageName());
                                    itemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    itemIntent.putExtra("org.landetec.androidtv.watchnext.ITEM_ID", itemId);
                                    Object serverValue = item.get("serverId");
                                    String serverId = serverValue instanceof String ? (String) serverValue : null;
                                    if (serverId != null && serverId.length() > 0) {
                                        itemIntent.putExtra("org.landetec.androidtv.watchnext.SERVER_ID", serverId);
                                    }
                                    ContentValues values = new ProgramBuilder().values;
                                    values.put("channel_id", channelId);
                                    // "episode" maps to type 3, "series" to 1, and anything else,
                                    // null included, to 0.
                                    values.put("type", Integer.valueOf(EqualityUtils.areEqual(kind, "episode") ? 3 : EqualityUtils.areEqual(kind, "series") ? 1 : 0));
                                    values.put("poster_art_aspect_ratio", Integer.valueOf(0));
                                    Object itemTitleValue = item.get("title");
                                    String itemTitle = itemTitleValue instanceof String ? (String) itemTitleValue : null;
                                    if (itemTitle == null) {
                                        itemTitle = "";
                                    }
                                    values.put("title", itemTitle);
                                    Uri posterArtUri = Uri.parse(posterUri);
                                    values.put("poster_art_uri", posterArtUri == null ? null : posterArtUri.toString());
                                    Uri intentUri = Uri.parse(itemIntent.toUri(1));
                                    values.put("intent_uri", intentUri == null ? null : intentUri.toString());
                                    Object episodeTitleValue = item.get("episodeTitle");
                                    String episodeTitle = episodeTitleValue instanceof String ? (String) episodeTitleValue : null;
                                    if (episodeTitle != null) {
                                        values.put("episode_title", episodeTitle);
                                    }
                                    Object seasonValue = item.get("seasonNumber");
                                    Number seasonNumber = seasonValue instanceof Number ? (Number) seasonValue : null;
                                    if (seasonNumber != null) {
                                        // Numbers are stored as text of their int value, e.g. 2.0
                                        // becomes "2".
                                        values.put("season_display_number", String.valueOf(seasonNumber.intValue()));
                                    }
                                    Object episodeValue = item.get("episodeNumber");
                                    Number episodeNumber = episodeValue instanceof Number ? (Number) episodeValue : null;
                                    if (episodeNumber != null) {
                                        values.put("episode_display_number", String.valueOf(episodeNumber.intValue()));
                                    }
                                    Object descriptionValue = item.get("description");
                                    String description = descriptionValue instanceof String ? (String) descriptionValue : null;
                                    if (description != null) {
                                        values.put("short_description", description);
                                    }
                                    Object durationValue = item.get("durationMs");
                                    Number duration = durationValue instanceof Number ? (Number) durationValue : null;
                                    if (duration != null) {
                                        // Duration is stored as int milliseconds, dropping any
                                        // fraction.
                                        values.put("duration_millis", Integer.valueOf(duration.intValue()));
                                    }
                                    previewProgram = new PreviewProgram();
                                    previewProgram.values = values;
                                } else {
                                    previewProgram = null;
                                }
                            }
                            ContentValues programValues = previewProgram != null ? previewProgram.toContentValues() : null;
                            if (programValues != null) {
                                programs.add(programValues);
                            }
                        }
                        // All programs of a channel go in with one bulk call, and no call is made
                        // when no item qualified.
                        if (!programs.isEmpty()) {
                            context.getContentResolver().bulkInsert(PreviewProgramsContract.CONTENT_URI, programs.toArray(new ContentValues[0]));
                        }
                    }
                }
            }
        }
    }

    /**
     * Adjusts options just before decoding: a hardware config becomes ARGB_8888 when the policy
     * forbids hardware bitmaps off the main thread, and network reads are disabled when the flag
     * in primary reads false after updating. The same object comes back when nothing changed.
     */
    public DecodeRequest sanitizeOptions(DecodeRequest decodeRequest) {
        Bitmap.Config config = decodeRequest.config;
        CacheMode networkPolicy = decodeRequest.networkCachePolicy;
        boolean isHardware = BitmapUtils.isHardware(config);
        boolean changed = true;
        boolean configChanged;
        if (isHardware && !((BitmapPolicy) this.secondary).isHardwareAllowedOffMainThread()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = true;
        } else {
            configChanged = false;
        }
        if (decodeRequest.networkCachePolicy.readEnabled) {
            LockedFlag lockedFlag = (LockedFlag) this.primary;
            boolean online;
            // Updating and reading under the flag's lock makes them one step against other users
            // of the flag.
            synchronized (lockedFlag) {
                lockedFlag.update();
                online = lockedFlag.value;
            }
            // changed stays true only in this offline case; in every other branch it equals
            // configChanged.
            if (!online) {
                networkPolicy = CacheMode.DISABLED;
            } else {
                changed = configChanged;
            }
        } else {
            changed = configChanged;
        }
        if (changed) {
            return new DecodeRequest(decodeRequest.context, config, decodeRequest.colorSpace, decodeRequest.size, decodeRequest.scale, decodeRequest.allowInexactSize, decodeRequest.allowRgb565, decodeRequest.premultipliedAlpha, decodeRequest.diskCacheKey, decodeRequest.headers, decodeRequest.tags, decodeRequest.parameters, decodeRequest.memoryCachePolicy, decodeRequest.diskCachePolicy, networkPolicy);
        }
        return decodeRequest;
    }

    /**
     * Fails pending results held in primary and task sources held in secondary, both mapping to a
     * Boolean. With all false only entries whose value is true are failed; with all true every
     * entry is.
     */
    public void failPendingResults(boolean all, Status status) {
        Map results = (Map) this.primary;
        HashMap resultsCopy;
        synchronized (results) {
            // Each map is copied under its own lock and walked outside it, so the failure calls
            // run without that lock held and changes to the map during them cannot disturb the
            // loop.
            resultsCopy = new HashMap<>(results);
        }
        Map tasks = (Map) this.secondary;
        HashMap tasksCopy;
        synchronized (tasks) {
            tasksCopy = new HashMap<>(tasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasksCopy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new StatusException(status));
        }
    }

    /**
     * Looks up to 20,000 bytes ahead of the input position for MPEG program stream packs, mapping
     * each pack's clock reference through the time mapper. It returns a pack at or just before the
     * target, or the last timestamp seen so the caller can continue searching further on.
     */
    @Override
    public SeekResult searchForTimestamp(InputStream2 input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // Near the end of the input the window shrinks, e.g. 5,000 bytes left gives a 5,000-byte
        // search.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ByteBuffer2 buffer = (ByteBuffer2) this.secondary;
        buffer.reset(bytesToSearch);
        input.peekFully(0, bytesToSearch, buffer.data);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        long lastTimestamp = -9223372036854775807L;
        // The scan moves one byte at a time until a 4-byte pack start code lines up.
        while (buffer.bytesLeft() >= 4) {
            // 0x1BA: pack start code
            if (ByteUtils.peekIntAt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScr(buffer);
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimeMapper) this.primary).adjust(scr);
                // If the very first timestamp is already past the target, type -1 comes back with
                // that timestamp and the search start; otherwise the offset of the previous pack
                // is returned.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, timestamp, position);
                    }
                    return new SeekResult(0, -9223372036854775807L, position + lastPackStart);
                }
                lastTimestamp = timestamp;
                lastPackStart = buffer.position;
                // A pack less than 100,000 units below the target is accepted, e.g. target
                // 5,000,000 and timestamp 4,950,000 return this pack's offset.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, position + lastPackStart);
                }
            }
            // To skip the rest of the pack: nine bytes, then the low three bits of the next byte
            // give the stuffing length. Whenever fewer bytes remain than a step needs, the
            // position jumps to the limit, which ends the scan.
            int limit = buffer.limit;
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // 0x1BB: system header start code
                            if (ByteUtils.peekIntAt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Whole packets are then skipped by their 16-bit length until a pack
                            // start, the 0x1B9 program end code or bytes without the 0x000001
                            // start prefix appear.
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteUtils.peekIntAt(buffer.position, buffer.data);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Where the last parsed pack ends; used as the offset when no pack passed the target.
            lastPackEnd = buffer.position;
        }
        // Type -2 carries the last timestamp and the end of the last pack; NO_RESULT means no
        // clock reference was read at all.
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return SeekResult.NO_RESULT;
    }

    /**
     * Sends the call to the bound service as oneway transaction 2, so no reply parcel is read;
     * callbackBinder wraps the request and completionSource.
     */
    @Override
    public void accept(Object client, Object taskSource) {
        RemoteRequest request = (RemoteRequest) this.primary;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
        GmsClient gmsClient = (GmsClient) client;
        ResponseCallbackBinder callbackBinder = new ResponseCallbackBinder(request, completionSource, 1);
        BinderProxy service = (BinderProxy) gmsClient.getService();
        ServiceCallback serviceCallback = (ServiceCallback) this.secondary;
        Parcel parcel = service.obtainParcel();
        // callbackBinder is written before serviceCallback, and the parcel layout follows this
        // order.
        ParcelWriter.writeValue(parcel, callbackBinder);
        ParcelWriter.writeValue(parcel, serviceCallback);
        service.transactOneway(2, parcel);
    }

    /**
     * apply forwards to the function in secondary, and invoke below to the one in primary.
     */
    @Override
    public Object apply(Object value) {
        return ((Mapper) this.secondary).invoke(value);
    }

    @Override
    public Object invoke(CallScope scope, Object value) {
        return ((TwoArgFunction) this.primary).invoke(scope, value);
    }

    @Override
    public void cancel() {
        // Cancels once: the first call moves the counter from 0 to 1, later calls find it taken.
        if (((AtomicCounter) this.secondary).compareAndSet(0, 1)) {
            ((Canceller) this.primary).cancel();
        }
    }

    /**
     * Answered by the wrapped object in primary, as getFormatSupport is.
     */
    @Override
    public boolean supportsFormat(TrackFormat format) {
        return ((TaggedWrapper) this.primary).supportsFormat(format);
    }

    /**
     * This and the other plain audio callbacks forward each event unchanged to the listener in
     * primary.
     */
    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        ((PlayerListener) this.primary).onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        ((PlayerListener) this.primary).onSkipSilenceEnabledChanged(enabled);
    }

    @Override
    public void onPositionAdvancing(long playoutStartSystemTimeMs) {
        ((PlayerListener) this.primary).onPositionAdvancing(playoutStartSystemTimeMs);
    }

    @Override
    public void onPositionDiscontinuity() {
        ((PlayerListener) this.primary).onPositionDiscontinuity();
    }

    @Override
    public void onSilenceSkipped() {
        ((PlayerListener) this.primary).onSilenceSkipped();
    }

    /**
     * Computes AES-CMAC with a new Mac from the stored provider on each call. The 16-byte tag is
     * returned whole when outputLength is 16, else cut to its first outputLength bytes, e.g. 8
     * gives 8 bytes; any failure, checked ones included, is rethrown unwrapped.
     */
    @Override
    public byte[] computeMac(int outputLength, byte[] data) {
        try {
            if (outputLength > 16) {
                throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
            }
            Mac mac = Mac.getInstance("AESCMAC", (Provider) this.secondary);
            mac.init((SecretKeySpec) this.primary);
            byte[] result = mac.doFinal(data);
            if (outputLength == result.length) {
                return result;
            }
            return Arrays.copyOf(result, outputLength);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onAudioTrackInitialized(AudioTrackConfig config) {
        ((PlayerListener) this.primary).onAudioTrackInitialized(config);
    }

    /**
     * Resets the shared search buffer to an empty array, dropping the bytes of the last search.
     */
    @Override
    public void onSeekFinished() {
        ByteBuffer2 buffer = (ByteBuffer2) this.secondary;
        byte[] empty = AudioEncodingUtil.EMPTY_BYTE_ARRAY;
        buffer.resetData(empty.length, empty);
    }

    @Override
    public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        ((PlayerListener) this.primary).onUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override
    public void onAudioTrackReleased(AudioTrackConfig config) {
        ((PlayerListener) this.primary).onAudioTrackReleased(config);
    }

    /**
     * Debounces capability changes while the state is active: an unchanged support result is
     * swallowed, flushing a pending change when support has come back; a change to supported is
     * forwarded; a change to unsupported starts a deferral and records when it began; a repeat
     * while pending is swallowed.
     */
    @Override
    public void onAudioCapabilitiesChanged() {
        DeferringListener deferringListener = (DeferringListener) this.secondary;
        PlayerListener listener = (PlayerListener) this.primary;
        DeferState state = deferringListener.state;
        TrackFormat format = deferringListener.format;
        boolean supported;
        if (format == null) {
            supported = false;
        } else {
            supported = deferringListener.checker.isSupported(format);
        }
        long now = ((Number) deferringListener.clock.get()).longValue();
        DeferDecision decision = DeferDecision.FORWARD;
        if (state.active) {
            if (supported == state.lastSupported) {
                if (supported && state.pending) {
                    state.pending = false;
                    if (!state.muted) {
                        state.notifyChanged();
                    }
                }
                decision = DeferDecision.SWALLOW;
            } else if (supported) {
                state.lastSupported = true;
            } else if (!state.pending) {
                if (state.pendingSinceMs == null) {
                    state.pendingSinceMs = now;
                }
                state.pending = true;
                decision = DeferDecision.DEFER;
            } else {
                decision = DeferDecision.SWALLOW;
            }
        }
        // Ordinal 0 flushes pending work and forwards the event, 1 delays it, and 2 only flushes.
        int ordinal = decision.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    deferringListener.flushPending();
                    return;
                }
                Unreachable.fail();
                return;
            }
            // At most one delayed runnable is queued at a time.
            if (deferringListener.pendingRunnable != null) {
                return;
            }
            Handler handler = deferringListener.handler;
            // With no handler there is nothing to wait on, so the pending state is cleared and the
            // event is forwarded now.
            if (handler == null) {
                if (state.pending) {
                    state.pending = false;
                    state.lastSupported = false;
                    if (!state.muted) {
                        state.notifyChanged();
                    }
                }
                listener.onAudioCapabilitiesChanged();
                return;
            }
            // Otherwise the event is delivered after 5000 ms by a runnable holding this listener,
            // and the runnable is kept so repeats are ignored until it runs.
            handler.postDelayed(deferringListener.pendingRunnable = new TaggedRunnable(7, deferringListener, listener), 5000L);
            return;
        }
        deferringListener.flushPending();
        listener.onAudioCapabilitiesChanged();
    }

    @Override
    public void onAudioSinkError(Exception e) {
        ((PlayerListener) this.primary).onAudioSinkError(e);
    }

    @Override
    public CueParser create(TrackFormat format) {
        // SSA parsing is serialized through the shared lock
        if (EqualityUtils.areEqual(format.sampleMimeType, "text/x-ssa")) {
            ComponentHolder parser;
            synchronized ((ParseLock) this.secondary) {
                parser = new ComponentHolder(((TaggedWrapper) this.primary).create(format), (ParseLock) this.secondary);
            }
            return parser;
        }
        // Every other MIME type is created directly, without the lock.
        return ((TaggedWrapper) this.primary).create(format);
    }

    @Override
    public void onOffloadBufferEmptying() {
        ((PlayerListener) this.primary).onOffloadBufferEmptying();
    }

    @Override
    public void onOffloadBufferFull() {
        ((PlayerListener) this.primary).onOffloadBufferFull();
    }

    /**
     * Local-scheme requests get a new session built from the factory in secondary and the request
     * payload; others go to the provider in primary with the looper, listener and error handler.
     */
    @Override
    public Session acquireSession(DrmRequest drmRequest, Looper looper, Listener2 listener, ErrorHandler errorHandler) {
        if (DrmRequest.isLocalScheme(drmRequest.scheme)) {
            return new DrmSession((DrmFactory) this.secondary, drmRequest.payload);
        }
        return ((DrmProvider) this.primary).acquireSession(drmRequest, looper, listener, errorHandler);
    }

    /**
     * Stores "name=value" for toString; String.valueOf turns a null value into "null", and the
     * builder is sized exactly, e.g. name "id" and value 7 need 4 chars.
     */
    public void add(Object value, String name) {
        int nameLength = name.length();
        String valueString = String.valueOf(value);
        int valueLength = valueString.length();
        String entry = StringFormat.concat(new StringBuilder(nameLength + 1 + valueLength), name, "=", valueString);
        ((ArrayList) this.primary).add(entry);
    }

    public boolean exists() {
        return DocumentUtils.exists((Context) this.primary, (Uri) this.secondary);
    }

    /**
     * Looks in the per-name file first and falls back to the shared file, e.g. a key only in the
     * shared file still resolves; null when neither has it.
     */
    public String getString(String key) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.primary;
        String value = sharedPreferences.getString(key, null);
        if (value != null) {
            return value;
        }
        return ((SharedPreferences) this.secondary).getString(key, null);
    }

    public Uri getUri() {
        return (Uri) this.secondary;
    }

    /**
     * Rethrows any throwable unchanged: the unchecked cast to T lets a checked exception leave
     * without a throws clause, and the return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
