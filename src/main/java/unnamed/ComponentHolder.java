/*
 * Implements many unrelated library interfaces in one class that keeps all its state in two
 * untyped slots, primary and secondary, whose contents depend on the constructor used. The covered
 * tasks include GL object creation, a two-level bitmap memory cache, bitmap loading, subtitle cue
 * lookup by time, work start and stop tokens, a MAC split by input length, transport-stream table
 * parsing, Play services availability caching, transport backend lookup, registration of crypto
 * primitives, syncing the Android TV Watch Next rows, a Wi-Fi lock, and position callbacks in a
 * layout tree. Each method casts the slots to the types it needs, so an instance must be built
 * with the constructor whose layout matches the methods called on it. Some methods fill secondary
 * lazily while it is null and reuse it on later calls; others use it only as a monitor for
 * synchronized blocks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.MotionEvent;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.landetec.androidtv.MainActivity;

import kotlin.collections.CollectionsKt;

/**
 * Calling a method whose casts do not match what the constructor stored fails with
 * ClassCastException at the first cast; nothing checks the layout up front.
 */
public class ComponentHolder implements CueParser, GlObjectsProvider, CompositionTracer, Prf, StrongMemoryCache, Provider, BitmapLoader, RemoteCall, CodecAdapterFactory, ResourceListener, SectionPayloadReader {
    /**
     * Its type depends on the constructor, for example a Handler, a Context, a sorted cue list, a
     * map of constructors, or a SparseIntArray cache.
     */
    public Object primary;
    /**
     * createEglContext, createBackendFactory and updateWifiLock treat null here as not built yet
     * and store their result in it; the synchronized methods lock on whatever object it holds.
     */
    public Object secondary;
    /** The MotionEvent behind a pointer event, read by MotionEventState (Compose's pointer-input dispatch, not in this tree, sets it). */
    public MotionEvent motionEvent;

    /**
     * The handler is kept only when a listener is given; handler.getClass() throws
     * NullPointerException for a null handler paired with a listener. postEvent, notifyChanged and
     * postTimestamped test primary for null, so a holder built without a listener posts nothing.
     */
    public ComponentHolder(Handler handler, VideoRendererEventListener source) {
        if (source != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = source;
    }

    /**
     * Stores the sorted list in primary and, in secondary, the running maximum of each entry's end
     * endMs up to each index, so the array never decreases. Example: ends 5, 3, 9 give 5, 5, 9.
     * getActiveRanges relies on this to stop scanning early.
     */
    public ComponentHolder(List list) {
        // The sort gives findIndexForTime and getActiveRanges the start-time ordering they assume;
        // the caller's list is left as it is.
        List sorted = CollectionsKt.sortedWith(list, new StartTimeComparator(14));
        this.primary = sorted;
        this.secondary = new long[sorted.size()];
        Iterator it = sorted.iterator();
        int i = 0;
        // Starting at Long.MIN_VALUE means the first entry's end always becomes the running
        // maximum.
        long maxEnd = Long.MIN_VALUE;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // i can only be negative after the int counter wraps past Integer.MAX_VALUE, which is
            // reported as an index overflow.
            if (i < 0) {
                IntrinsicsHelper.throwIndexOverflow();
                throw null;
            }
            long end = ((TimedTextCue) next).endMs;
            if (end > maxEnd) maxEnd = end;
            // running maximum of the end times up to this index
            ((long[]) this.secondary)[i] = maxEnd;
            i = nextIndex;
        }
    }

    /**
     * Kind 22 pairs the context with a new single-thread executor, and context.getClass() rejects
     * a null context. Any other kind stores the context and leaves secondary null, which is the
     * unbuilt state createBackendFactory and updateWifiLock look for.
     */
    public ComponentHolder(Context context, int kind) {
        switch (kind) {
            case 22:
                context.getClass();
                this.primary = context;
                this.secondary = Executors.newSingleThreadExecutor();
                break;
            case 23:
                this.primary = context;
                break;
            default:
                this.secondary = null;
                this.primary = context;
                break;
        }
    }

    /**
     * Copies registry.constructors and registry.wrappers, so the register methods below change
     * only these copies.
     */
    public ComponentHolder(RegisteredPrimitives registry) {
        this.primary = new HashMap(registry.constructors);
        this.secondary = new HashMap(registry.wrappers);
    }

    /**
     * The getClass calls reject null arguments at construction. executeWithRetry and
     * executeWithCallback read this layout; getCachedTask, getPersistedTask and containsTask
     * instead expect StartStopTokens in primary and a lock object in secondary.
     */
    public ComponentHolder(WorkStartStopProcessor processor, TaskExecutor executor) {
        processor.getClass();
        executor.getClass();
        this.primary = processor;
        this.secondary = executor;
    }

    /**
     * Stores both values as given with no checks; the methods that read the slots decide what
     * types they must have.
     */
    public ComponentHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kinds 9 and 11 give two empty maps; the register methods below read their slots as HashMap.
     * Kind 25 gives the empty version cache and availability checker that
     * checkGooglePlayAvailability reads. Any kind not listed gives a DefaultGlObjectsProvider with
     * secondary null, the layout the GlObjectsProvider methods expect.
     */
    public ComponentHolder(int kind) {
        switch (kind) {
            case 4:
                this.primary = new MutableScatterSet();
                this.secondary = new MutableScatterSet();
                break;
            case 5:
                this.primary = new MutableVector(new LayoutNode[16]);
                break;
            case 9:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            case 11:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
            case 19:
                this.primary = new UptimeClock(22);
                this.secondary = new MutableScatterMap(16);
                break;
            case 25:
                GoogleApiAvailabilityLight instance = GoogleApiAvailabilityLight.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = instance;
                break;
            default:
                this.primary = new DefaultGlObjectsProvider(14);
                break;
        }
    }

    @Override
    public EGLSurface createFocusedPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        ((DefaultGlObjectsProvider) this.primary).getClass();
        // The cast only confirms that primary holds a DefaultGlObjectsProvider; the surface itself
        // comes from GlUtil.
        return GlUtil.createFocusedPlaceholderSurface(context, display);
    }

    @Override
    public EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean encoderInput) throws GlException {
        return ((DefaultGlObjectsProvider) this.primary).createEglSurface(display, surface, colorTransfer, encoderInput);
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int version, int[] configAttributes) throws GlException {
        // The first call creates the context and caches it in secondary; later calls return that
        // same context whatever display, version or attributes they pass.
        if (this.secondary == null) {
            this.secondary = ((DefaultGlObjectsProvider) this.primary).createEglContext(display, version, configAttributes);
        }
        return (EGLContext) this.secondary;
    }

    @Override
    public GlTextureInfo createFramebuffer(int textureId, int width, int height) {
        return ((DefaultGlObjectsProvider)this.primary).createFramebuffer(textureId, width, height);
    }

    @Override
    public MemoryCacheValue get(MemoryCacheKey key) {
        // Only the strong LruCache in secondary is searched; entries that set moved to the weak
        // cache in primary are not found here. A hit is copied into a new MemoryCacheValue holding
        // the stored bitmap and extras.
        StrongCacheValue entry = (StrongCacheValue)((LruCache)this.secondary).get(key);
        if (entry != null) {
            return new MemoryCacheValue(entry.bitmap, entry.extras);
        }
        return null;
    }

    /**
     * Only acts when createEglContext has created a context.
     */
    @Override
    public void release(EGLDisplay display) {
        EGLContext context = (EGLContext)this.secondary;
        if (context != null) {
            GlUtil.destroyEglContext(context, display);
        }
    }

    /**
     * A null from the wrapped source is returned as is; other results are mapped through
     * DecoratorFunction(13, this).
     */
    @Override
    public ListenableFuture loadBitmapFromMetadata(MediaMetadata media) {
        ListenableFuture future = ((BitmapLoader)this.primary).loadBitmapFromMetadata(media);
        if (future == null) { 
            return null; 
        }
        DecoratorFunction map = new DecoratorFunction(13, this);

        return Futures.transform(future, map);
    }

    @Override
    public ListenableFuture decodeBitmap(byte[] bytes) {
        // The future from the wrapped loader goes through the same DecoratorFunction(13, this)
        // mapping as loadBitmapFromMetadata.
        ListenableFuture future = ((BitmapLoader)this.primary).decodeBitmap(bytes);
        DecoratorFunction map = new DecoratorFunction(13, this);

        return Futures.transform(future, map);
    }

    @Override
    public ListenableFuture loadBitmap(Uri uri) {
        ListenableFuture future = ((BitmapLoader)this.primary).loadBitmap(uri);
        DecoratorFunction map = new DecoratorFunction(13, this);

        return Futures.transform(future, map);
    }

    @Override
    public boolean supportsMimeType(String mimeType) {
        // Answered by the wrapped loader alone; this holder adds no MIME types.
        return ((BitmapLoader)this.primary).supportsMimeType(mimeType);
    }

    /**
     * The resource argument is not read; completion removes primary from the owners of the PrfMac
     * held in secondary.
     */
    @Override
    public void onComplete(TrackedResource resource) {
        ((PrfMac)this.secondary).owners.remove(this.primary);
    }

    /**
     * Levels of 40 and above call trimToSize(-1). Levels from 10 to 19 trim the cache to half its
     * current size, for example 800 to 400. All other levels change nothing.
     */
    @Override
    public void trimMemory(int level) {
        if (level >= 40) {
            ((LruCache)this.secondary).trimToSize(-1);
            return;
        }
        if (10 <= level && level < 20) {
            LruCache cache = (LruCache)this.secondary;
            int size;
            // The size is read under the cache's own lock, so the halved target is based on one
            // consistent value.
            synchronized(cache.lock) {
                size = cache.size;
            }
            cache.trimToSize(size / 2);
            return;
        }
    }

    /**
     * The stop work does not run on the caller's thread; a StopWorkRunnable built from the
     * processor, the token and numRetries is handed to executor.serialExecutor.
     */
    public void executeWithRetry(StartStopToken task, int numRetries) {
        task.getClass();
        TaskExecutor executor = (TaskExecutor)this.secondary;
        StopWorkRunnable stopTask = new StopWorkRunnable((WorkStartStopProcessor)this.primary, task, false, numRetries);
        executor.serialExecutor.execute(stopTask);
    }

    /**
     * This holder is passed into the StartWorkTask along with the token and callback, so the task
     * runs later on executor.serialExecutor with access to both slots.
     */
    public void executeWithCallback(StartStopToken task, RuntimeExtras callback) {
        task.getClass();
        TaskExecutor executor = (TaskExecutor)this.secondary;
        StartWorkTask startTask = new StartWorkTask(this, task, callback, 1);
        executor.serialExecutor.execute(startTask);
    }

    /**
     * Looks the token up without removing it. All three token methods lock on secondary, so they
     * run one at a time on one holder.
     */
    public StartStopToken getCachedTask(WorkGenerationalId key) {
        key.getClass();
        synchronized (this.secondary) {
            StartStopToken task = ((StartStopTokens)this.primary).tokenFor(key);
            return task;
        }
    }

    /**
     * Removes the token for key from the StartStopTokens and returns what remove gives.
     */
    public StartStopToken getPersistedTask(WorkGenerationalId key) {
        synchronized (this.secondary) {
            StartStopTokens tokens = (StartStopTokens)this.primary;
            return tokens.remove(key);
        }
    }

    /**
     * Checks the runs map directly, under the same lock as the other token methods.
     */
    public boolean containsTask(WorkGenerationalId key) {
        synchronized(this.secondary) {
            Map map = ((StartStopTokens)this.primary).runs;
            return map.containsKey(key);
        }
    }

    @Override
    public byte[] compute(int mode, byte[] data) {
        // Inputs of at most 64 bytes go to the AesCmac in primary and longer ones to the PrfMac in
        // secondary; for example 64 bytes use primary and 65 bytes use secondary. A null array
        // throws NullPointerException at data.length.
        if (data.length <= 64) {
            return ((AesCmac)this.primary).compute(mode, data);
        }
        return ((PrfMac)this.secondary).compute(mode, data);
    }

    /**
     * Does nothing; consume reads only the reader and state already stored in primary and
     * secondary.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        
    }

    /**
     * callbackBinder is written before serviceCallback, and the receiving side reads the parcel in
     * the same order. 1 is the transaction code.
     */
    @Override
    public void accept(Object client, Object taskSource) {
        RemoteRequest request = (RemoteRequest)this.primary;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
        GmsClient gmsClient = (GmsClient) client;

        ResponseCallbackBinder callbackBinder = new ResponseCallbackBinder(request, completionSource, 0);
        // The client's service is used as a BinderProxy, which supplies the parcel and sends the
        // one-way transaction.
        BinderProxy service = (BinderProxy) gmsClient.getService();
        ServiceCallback serviceCallback = (ServiceCallback)this.secondary;

        Parcel data = service.obtainParcel();
        ParcelWriter.writeValue(data, callbackBinder);
        ParcelWriter.writeValue(data, serviceCallback);
        service.transactOneway(1, data);
    }

    /**
     * VideoListenerTask kind 25 runs on the handler's thread with this holder and the event, so
     * the event reaches the listener later, not during this call.
     */
    public void postEvent(VideoDimensions event) {
        Handler handler = (Handler)this.primary;
        if (handler != null) {
            VideoListenerTask task = new VideoListenerTask(25, this, event);
            handler.post(task);
        }
    }

    public void notifyChanged(DecoderCounters monitor) {
        // acquiring the monitor publishes its current state before the handler reads it
        synchronized (monitor) {
            
        }
        // The task is posted only when the holder was built with a listener and so has a handler.
        Handler handler = (Handler)this.primary;
        if (handler != null) {
            VideoListenerTask task = new VideoListenerTask(26, this, monitor);
            handler.post(task);
        }
    }

    /**
     * Binary search for the first index whose startMs is greater than timeMs, which is also the
     * number of entries starting at or before it. It assumes primary is ordered by startMs. An
     * empty list gives 0. Example: starts 0, 10, 10, 20 at time 10 give 3.
     */
    public int findIndexForTime(long timeMs) {
        List list = (List)this.primary;
        int low = 0;
        int high = list.size();

        while (low < high) {
            // The unsigned shift halves the sum without the sign error a plain division gives once
            // low + high passes Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            if (((TimedTextCue) list.get(mid)).startMs <= timeMs) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    @Override
    public int getEventCount() {
        // Delegates to the wrapped parser without taking the secondary lock that the parse and
        // reset methods take.
        return ((CueParser)this.primary).getEventCount();
    }

    /**
     * Returns the entries active at timeMs: startMs inclusive, endMs exclusive. The scan walks
     * back from the last entry that starts at or before timeMs and stops once the running maximum
     * end is at or below timeMs, because no earlier entry can still be active. Inserting at index
     * 0 keeps the result in list order. Example: ranges [0,5), [2,12), [8,9) at time 10 give
     * endTimes 5, 12, 12 and index 3; entry 2 has ended, entry 1 is kept, and entry 0 stops the
     * scan, so the result is [[2,12)].
     */
    public ArrayList getActiveRanges(long timeMs) {
        ArrayList ranges = new ArrayList();
        long[] endTimes = (long[])this.secondary;
        List rangeList = (List)this.primary;

        int index = findIndexForTime(timeMs);
        int i = index - 1;
        // Every entry before index starts at or before timeMs, so the end test below decides which
        // ones are kept.
        while (i >= 0 && endTimes[i] > timeMs) {
            TimedTextCue cue = (TimedTextCue)rangeList.get(i);
            if (cue.startMs <= timeMs) {
                if (timeMs < cue.endMs) {
                    ranges.add(0, cue);
                }
            }
            i--;
        }
        return ranges;
    }

    @Override
    public void set(MemoryCacheKey key, Bitmap bitmap, Map extras) {
        // Bitmaps.allocationByteCount gives the byte size that decides between the strong and weak
        // caches.
        int size = Bitmaps.allocationByteCount(bitmap);
        LruCache cache = (LruCache)this.secondary;
        int maxSize;
        synchronized(cache.lock) {
            maxSize = cache.maxSize;
        }

        // Example: with maxSize 1000, a 1200-byte bitmap is removed from the strong cache and
        // stored in the weak cache, and a later get for that key finds nothing.
        if (size <= maxSize) {
            StrongCacheValue entry = new StrongCacheValue(bitmap,extras,size);
            cache.put(key, entry);
        } else {
            cache.remove(key);
            ((WeakMemoryCache)this.primary).set(key, bitmap, extras, size);
        }
    }

    /**
     * primary is always queried with null, and key is used only for the slot lookup. When
     * slots.currentGroup is negative, primary's list is returned unchanged.
     */
    @Override
    public List traceOf(Integer key) {
        List list = ((CompositionTracer)this.primary).traceOf(null);
        SlotReader slots = (SlotReader)this.secondary;
        int activeSlot = slots.currentGroup;

        if (activeSlot >= 0) {
            // CollectionsKt.plus puts the slot trace first, followed by primary's entries.
            list = CollectionsKt.plus(ScheduledTaskBase.compositionTrace(slots, key, activeSlot, slots.dataIndex(slots.groups, activeSlot)), list);
        }
        return list;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        // A null configuration is rejected before the factory in primary is called; the adapter it
        // returns is wrapped with the Display held in secondary.
        configuration.getClass();
        CodecAdapter adapter = ((CodecAdapterFactory)this.primary).createAdapter(configuration);
        return new DisplayCodecAdapter(adapter, (Display)this.secondary);
    }

    @Override
    public Object get() {
        // Each call builds a new SQLiteEventStore with fresh clocks and a schema manager taken
        // from the provider in primary, so callers get separate stores unless they cache the
        // result.
        WallTimeClock wallClock = new WallTimeClock();
        UptimeClock uptimeClock = new UptimeClock(29);
        Object schemaManager = ((Provider)this.primary).get();
        Provider packageNameProvider = (Provider)this.secondary;

        Lazy packageName;
        // secondary is used directly when it is already a Lazy and is wrapped in DoubleCheck
        // otherwise.
        if (packageNameProvider instanceof Lazy) {
            packageName = (Lazy) packageNameProvider;
        } else {
            packageName = new DoubleCheck(packageNameProvider);
        }

        EventStoreLimits limits = EventStoreLimits.DEFAULT;
        return new SQLiteEventStore(wallClock, uptimeClock, limits, (SchemaManager) schemaManager, packageName);
    }

    @Override
    public void consume(ByteBuffer2 data) {
        TsExtractorState state = (TsExtractorState)this.secondary;
        SparseArray table = state.payloadReaders;
        ParsableBitArray reader = (ParsableBitArray)this.primary;

        // Data whose first byte is not 0, or whose second byte lacks the top bit, is ignored; both
        // bytes are consumed before either test.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
            data.skipBytes(6);
            // Each entry takes 4 bytes and any remainder under 4 bytes is not read; for example 10
            // bytes left give 2 entries. reader.data must hold at least 4 bytes.
            int entryCount = data.bytesLeft() / 4;

            for (int i = 0; i < entryCount; i++) {
                data.readBytes(0, 4, reader.data);
                reader.setPosition(0);
                // Each entry is a 16-bit number, 3 skipped bits and a 13-bit id. Example: bytes 00
                // 01 E1 00 give number 1, skip the bits 111 and give id 0x100 = 256.
                int programNumber = reader.readBits(16);
                reader.skipBits(3);

                // Entries numbered 0 carry no program reader; their 13 id bits are skipped so the
                // bit reader ends the entry at the same point.
                if (programNumber == 0) {
                    reader.skipBits(13);
                    continue;
                }

                int pid = reader.readBits(13);

                // An id already in the table is left alone, so a repeated table adds no duplicate
                // and state.remainingPmtCount counts only new entries.
                if (table.get(pid) == null) {
                    // The new PmtReader shares state with this reader and gets its own 5-byte bit
                    // buffer, reader table and id map before being wrapped in a SectionReader.
                    PmtReader pmtReader = new PmtReader();
                    pmtReader.state = state;
                    byte[] buffer = new byte[5];
                    pmtReader.bitArray = new ParsableBitArray(5, buffer);
                    pmtReader.readers = new SparseArray();
                    pmtReader.pids = new SparseIntArray();
                    pmtReader.pid = pid;

                    SectionReader sectionReader = new SectionReader(pmtReader);
                    table.put(pid, sectionReader);
                    state.remainingPmtCount++;
                }
            }

            // The entry at key 0 is dropped after the scan unless state.mode is 2.
            if (state.mode != 2) {
                table.remove(0);
            }
        }
    }

    /**
     * Leaves primary, secondary and motionEvent null; any method that casts a slot throws until
     * the slots are assigned.
     */
    public ComponentHolder() {
        
    }

    /**
     * Returns 0 at once when play services are not required. Otherwise results are cached in
     * primary per minimum version, with -1 meaning not cached. A higher version already cached as
     * 0 answers for a lower one without calling GoogleApiAvailabilityLight. Every computed result
     * is stored under minVersion.
     */
    public int checkGooglePlayAvailability(Context context, ApiClient availability) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(availability);
        if (!availability.requiresGooglePlayServices()) {
            return 0;
        }

        int minVersion = availability.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray)this.primary;
        int status;
        synchronized (cache) {
            status = cache.get(minVersion,-1);
        }

        if (status != -1) {
            return status;
        }

        // The first lookup and this scan are separate locked sections on the same SparseIntArray.
        cache = (SparseIntArray)this.primary;
        synchronized (cache) {
            int i = 0;
            while (true) {
                if (i >= cache.size()) {
                    status = -1;
                    break;
                }

                // Example: with {20: 0} cached and minVersion 15, key 20 is higher and cached as
                // 0, so 0 is returned and stored as {15: 0} without calling
                // GoogleApiAvailabilityLight.
                int version = cache.keyAt(i);
                // a newer version already known to be available covers this one
                if (version > minVersion && cache.get(version) == 0) {
                    status = 0;
                    break;
                }
                i++;
            }

            if (status == -1) {
                GoogleApiAvailabilityLight api = (GoogleApiAvailabilityLight)this.secondary;
                status = api.isGooglePlayServicesAvailable(context,minVersion);
            }

            // A computed status is cached whatever its value, so a failure for a version is
            // returned from the cache on later calls.
            cache.put(minVersion,status);
            return status;
        }
    }

    public void postTimestamped(Object msg) {
        Handler handler = (Handler)this.primary;
        if (handler != null) {
            // The timestamp is taken when the event is posted, not when the handler runs it.
            long now = SystemClock.elapsedRealtime();
            TimedVideoListenerTask runnable = new TimedVideoListenerTask(this,msg,now,2);
            handler.post(runnable);
        }
    }

    @Override
    public void parseAll(byte[] data, CueConsumer output) {
        // parseAll, parseCues, reset and parseToLegacySubtitle all hold the secondary monitor, so
        // these calls on one holder run one at a time.
        synchronized (this.secondary) {
            CueParser decoder = (CueParser)this.primary;
            decoder.parseAll(data,output);
        }
    }

    @Override
    public void parseCues(byte[] data, int offset, int length, ParseOptions options, CueConsumer output) {
        // A null array is rejected before the lock is taken.
        data.getClass();
        synchronized (this.secondary) {
            ((CueParser)this.primary).parseCues(data,offset,length,options,output);
        }
    }

    @Override
    public void reset() {
        synchronized (this.secondary) {
            CueParser decoder = (CueParser)this.primary;
            decoder.reset();
        }
    }

    @Override
    public LegacySubtitle parseToLegacySubtitle(int offset, int length, byte[] bytes) {
        bytes.getClass();
        synchronized (this.secondary) {
            return ((CueParser)this.primary).parseToLegacySubtitle(offset,length,bytes);
        }
    }

    public CctBackendFactory createBackendFactory(String name) {
        // The backend map is built on the first call and cached in secondary; later calls reuse
        // it, including an empty map cached after a lookup failure.
        if (this.secondary == null) {
            Context ctx = (Context)this.primary;
            BaseBundle metadata = null;
            PackageManager pm;
            try {
                pm = ctx.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ComponentName component = new ComponentName(ctx, TransportBackendDiscovery.class);
                    // 128 is PackageManager.GET_META_DATA, without which serviceInfo.metaData is
                    // not filled.
                    ServiceInfo serviceInfo = pm.getServiceInfo(component,128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }

            Map backends;
            if (metadata != null) {
                HashMap map = new HashMap();

                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    String valStr;
                    if (value instanceof String) {
                        valStr = (String)value;
                    } else {
                        valStr = null;
                    }

                    // Keys with the "backend:" prefix name a class after its first 8 characters,
                    // and their value lists backend names. Example: "backend:a.B" = "cct, x" maps
                    // cct and x to a.B; a later key listing the same name replaces the earlier
                    // class.
                    if (valStr != null && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check then
                        // drops, so "cct," maps only cct.
                        String[] parts = valStr.split(",",-1);
                        for (String part : parts) {
                            part = part.trim();
                            if (!part.isEmpty()) {
                                String backendKey = key.substring(8);
                                map.put(part,backendKey);
                            }
                        }
                    }
                }
                backends = map;
            } else {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            }

            this.secondary = backends;          
        }

        String className = (String)((Map)this.secondary).get(name);
        if (className == null) {
            return null;
        }

        try {
            Class<?> raw = Class.forName(className);
            // A class that is not a CctBackendFactory throws ClassCastException here, which none
            // of the catches below handles.
            Class<? extends CctBackendFactory> factoryClass = raw.asSubclass(CctBackendFactory.class);
            // A no-argument constructor is required; every call to this method creates a new
            // instance.
            Constructor<? extends CctBackendFactory> ctor = factoryClass.getDeclaredConstructor();
            return ctor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Keyed by the pair (keyClass, primitiveClass). The first registration stays. Registering
     * again passes only with the very same object; anything else, even an equal copy, goes to
     * RegistrationErrors.fail. A null argument is reported through ArgumentErrors.nullArgument.
     */
    public void registerPrimitiveConstructor(PrimitiveConstructor ctor) throws GeneralSecurityException {
        Map map = (HashMap)this.primary;
        if (ctor == null) {
            ArgumentErrors.nullArgument("primitive constructor must be non-null");
        } else {
            // Two constructors with the same key and primitive class share one slot in the map.
            PrimitiveConstructorIndex key = new PrimitiveConstructorIndex(ctor.keyClass, ctor.primitiveClass);
            if (map.containsKey(key)) {
                PrimitiveConstructor existing = (PrimitiveConstructor)map.get(key);
                if (!existing.equals(ctor) || ctor != existing) {
                    RegistrationErrors.fail(key,"Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                }
            } else {
                map.put(key,ctor);
            }
        }
    }

    public void registerPrimitiveWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        Map map = (HashMap)this.secondary;
        // A null wrapper throws NullPointerException here, before any map access.
        int kind = wrapper.kind;
        // wrapper.kind selects the key: 0 selects AeadCipher, 1 DeterministicCipher, 2 HybridCipher,
        // and any other value MacPrimitive.
        Class key = kind != 0 ? (kind != 1 ? (kind != 2 ? MacPrimitive.class : HybridCipher.class) : DeterministicCipher.class) : AeadCipher.class;
        if (map.containsKey(key)) {
            PrimitiveWrapper existing = (PrimitiveWrapper)map.get(key);
            // An existing wrapper stays when both equals checks pass; the map is not updated in
            // that case.
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                RegistrationErrors.fail(key,"Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type");
            }
        } else {
            map.put(key,wrapper);
        }
    }
    /**
     * programs is a list of maps keyed by "id", "kind", "title" and similar fields; items without
     * a String "id" are ignored. Current Watch Next rows are pruned, then a row is inserted for
     * each listed id not among the rows left. Example: listed A and B with rows A (browsable, type
     * 1) and C give C deleted, A kept and B inserted.
     */
    public void syncWatchNextPrograms(List programs) throws IOException {
        Context context = (Context)this.primary;
        List<String> listedIds = new ArrayList<>();
        for (Object item : programs) {
            Map map = (Map)item;
            Object idObj = map.get("id");
            String idStr = (idObj instanceof String) ? (String)idObj : null;
            if (idStr != null) {
                listedIds.add(idStr);
            }
        }

        Set newIds = SetUtils.toSet(listedIds);
        // The provider is queried once; the rows read here are used for both the delete and insert
        // steps.
        List current = queryAllChannelPrograms();

        // Rows that are hidden, no longer listed, or of the continue type are removed;
        // listed ones among them are inserted again below.
        List<WatchNextProgram> toDelete = new ArrayList<>();
        for (Object row : current) {
            WatchNextProgram program = (WatchNextProgram)row;
            ContentValues values = program.values;
            String providerId = values.getAsString("internal_provider_id");
            Integer browsable = values.getAsInteger("browsable");
            boolean shouldDelete;
            if (browsable != null && browsable == 1 && providerId != null && newIds.contains(providerId)) {
                Integer type = values.getAsInteger("watch_next_type");
                int typeVal = (type != null) ? type : -1;
                // Type 0 is also the type written below for items with a resume position, so those
                // rows are deleted and written again on every sync with fresh values.
                shouldDelete = typeVal == 0;
            } else {
                shouldDelete = true;
            }

            if (shouldDelete) {
                toDelete.add(program);
            }
        }

        for (WatchNextProgram program : toDelete) {
            ContentResolver resolver = context.getContentResolver();
            Long idVal = program.values.getAsLong("_id");
            if (idVal == null) {
                // A row without an _id gets -1 appended to the content URI.
                idVal = -1L;
            }

            Uri base = TvContract.WatchNextPrograms.CONTENT_URI;
            resolver.delete(ContentUris.withAppendedId(base, idVal), null, null);
        }

        List remaining = new ArrayList<>();

        for (Object row : current) {
            // remaining is computed in memory from the first query, so deleted rows are not read
            // again.
            if (!toDelete.contains(row)) {
                remaining.add(row);
            }
        }

        List<String> ids = new ArrayList<>();
        for (Object row : remaining) {
            WatchNextProgram program = (WatchNextProgram)row;
            ContentValues values = program.values;
            String providerId = values.getAsString("internal_provider_id");
            if (providerId != null) {
                ids.add(providerId);
            }
        }

        Set existingIds = SetUtils.toSet(ids);
        List toInsert = new ArrayList<>();

        for (Object item : programs) {
            Map map = (Map)item;
            Object idObj = map.get("id");
            String idStr = (idObj instanceof String) ? (String)idObj : null;

            ContentValues valuesToInsert = null;
            if (idStr != null && !existingIds.contains(idStr)) {
                Object itemIdObj = map.get("id");
                String itemId = (itemIdObj instanceof String) ? (String)itemIdObj : null;

                WatchNextProgram program = null;

                if (itemId != null) {
                    Object kindObj = map.get("kind");
                    String kindStr = (kindObj instanceof String) ? (String)kindObj : null;
                    boolean isMovie = IntrinsicsHelper.areEqual(kindStr, "movie");

                    Object posObj = map.get("resumePositionMs");
                    Number posNum = (posObj instanceof Number) ? (Number)posObj : null;
                    // A missing or non-numeric resume position counts as 0, and fractional or long
                    // values are cut to int.
                    int resumePos = (posNum != null) ? posNum.intValue() : 0;

                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setPackage(context.getPackageName());

                    // The launch intent targets MainActivity in this package and carries the item
                    // id, plus the server id only when it is a non-empty String.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("org.landetec.androidtv.watchnext.ITEM_ID", itemId);

                    Object serverObj = map.get("serverId");
                    String serverIdStr = (serverObj instanceof String) ? (String)serverObj : null;
                    if (serverIdStr != null) {
                        serverIdStr = (serverIdStr.length() > 0) ? serverIdStr : null;
                        if (serverIdStr != null) {
                            intent.putExtra("org.landetec.androidtv.watchnext.SERVER_ID", serverIdStr);
                        }
                    }

                    ContentValues values = new WatchNextProgramBuilder().values;

                    values.put("internal_provider_id", itemId);
                    // Kind "movie" gives type 0; any other kind, including a missing one, gives
                    // type 3.
                    values.put("type", isMovie ? 0 : 3);
                    values.put("poster_art_aspect_ratio", 0);

                    Object titleObj = map.get("title");
                    String titleStr = (titleObj instanceof String) ? (String)titleObj : null;
                    if (titleStr == null) {
                        // A missing title is stored as an empty string, while the other optional
                        // fields are left out.
                        titleStr = "";
                    }
                    values.put("title", titleStr);

                    // The intent, with its extras, is serialised into the URI string stored in the
                    // intent_uri column.
                    String intentUri = intent.toUri(1);
                    Uri uri = Uri.parse(intentUri);
                    String uriStr = (uri != null) ? uri.toString() : null;
                    values.put("intent_uri", uriStr);

                    Object episodeTitleObj = map.get("episodeTitle");
                    String episodeTitleStr = (episodeTitleObj instanceof String) ? (String)episodeTitleObj : null;
                    if (episodeTitleStr != null) {
                        values.put("episode_title", episodeTitleStr);
                    }

                    Object seasonObj = map.get("seasonNumber");
                    Number seasonNum = (seasonObj instanceof Number) ? (Number)seasonObj : null;
                    if (seasonNum != null) {
                        values.put("season_display_number", String.valueOf(seasonNum.intValue()));
                    }

                    Object episodeNumObj = map.get("episodeNumber");
                    Number episodeNum = (episodeNumObj instanceof Number) ? (Number)episodeNumObj : null;
                    if (episodeNum != null) {
                        values.put("episode_display_number", String.valueOf(episodeNum.intValue()));
                    }

                    Object descObj = map.get("description");
                    String descStr = (descObj instanceof String) ? (String)descObj : null;
                    if (descStr != null) {
                        values.put("short_description", descStr);
                    }

                    Object posterObj = map.get("posterUri");
                    String posterStr = (posterObj instanceof String) ? (String)posterObj : null;
                    if (posterStr != null) {
                        Uri posterUri = Uri.parse(posterStr);
                        String posterUriStr = (posterUri != null) ? posterUri.toString() : null;
                        values.put("poster_art_uri", posterUriStr);
                    }

                    Object durationObj = map.get("durationMs");
                    Number durationNum = (durationObj instanceof Number) ? (Number)durationObj : null;
                    if (durationNum != null) {
                        values.put("duration_millis", durationNum.intValue());
                    }

                    Object lastEngObj = map.get("lastEngagementMs");
                    Number lastEngNum = (lastEngObj instanceof Number) ? (Number)lastEngObj : null;
                    if (lastEngNum != null) {
                        values.put("last_engagement_time_utc_millis", lastEngNum.longValue());
                    }

                    // Example: resumePositionMs 90000 gives watch_next_type 0 with position 90000;
                    // 0 or a missing value gives type 1 and no position.
                    if (resumePos > 0) {
                        values.put("watch_next_type", 0);
                        values.put("last_playback_position_millis", resumePos);
                    } else {
                        values.put("watch_next_type", 1);
                    }

                    program = new WatchNextProgram();
                    program.values = values;
                }

                if (program != null) {
                    valuesToInsert = program.toContentValues();
                }
            }

            if (valuesToInsert != null) {
                toInsert.add(valuesToInsert);
            }
        }

        // bulkInsert runs only when at least one item is new; nothing is sent for an empty list.
        if (!toInsert.isEmpty()) {
            ContentResolver resolver = context.getContentResolver();
            Uri contentUri = TvContract.WatchNextPrograms.CONTENT_URI;
            resolver.bulkInsert(contentUri, (ContentValues[])toInsert.toArray(new ContentValues[0]));
        }
    }

    /**
     * Each queried row is deleted by its own call through its _id, using -1 when the id is absent.
     */
    public void deleteAllPrograms() throws IOException {
        List programs = queryAllChannelPrograms();
        for (Object row : programs) {
            WatchNextProgram program = (WatchNextProgram)row;
            ContentResolver resolver = ((Context)this.primary).getContentResolver();
            Long idVal = program.values.getAsLong("_id");
            if (idVal == null) {
                idVal = -1L;
            }
            Uri base = TvContract.WatchNextPrograms.CONTENT_URI;
            resolver.delete(ContentUris.withAppendedId(base, idVal), null, null);
        }
    }

    /**
     * Returns an empty list when the query gives no cursor. Rows that fail to parse are skipped,
     * while any other throwable passes through Closer.closeFinally with the cursor before it is
     * rethrown.
     */
    public ArrayList queryAllChannelPrograms() throws IOException {
        ArrayList result = new ArrayList();
        ContentResolver resolver = ((Context)this.primary).getContentResolver();
        Uri baseUri = TvContract.WatchNextPrograms.CONTENT_URI;
        String[] cols = WatchNextProgram.PROJECTION;
        Cursor cursor = resolver.query(baseUri, cols, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            WatchNextProgram item = WatchNextProgram.fromCursor(cursor);
                            result.add(item);
                        } catch (Throwable t) {
                            // rows that cannot be read are skipped
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Throwable t) {
                // The throwable is rethrown while the finally passes the cursor and the throwable
                // to Closer.closeFinally.
                try {
                    throw t;
                } finally {
                    Closer.closeFinally(cursor, t);
                }
            }
            // Reached only after the loop ends without escaping; the failure path has already
            // passed the cursor to Closer.closeFinally.
            cursor.close();
        }
        return result;
    }

    public void updateWifiLock(boolean enabled, boolean stayAwake) {
    Context context = (Context)this.primary;
    // The lock is created lazily on the first enabled call; without the WAKE_LOCK permission or a
    // Wi-Fi service no lock is made, and later calls try again.
    if (enabled && this.secondary == null) {
        if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
            Logger2.warn("WifiLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
            return;
        }

        Context appCtx = context.getApplicationContext();
        Object service = appCtx.getSystemService("wifi");

        if (service == null) {
            Logger2.warn("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.");
            return;
        }

        android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager)service;

        android.net.wifi.WifiManager.WifiLock lock = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager");
        this.secondary = lock;

        // With reference counting off, one release undoes any number of acquire calls.
        lock.setReferenceCounted(false);
    }

    // A disabled call made before any lock exists has nothing to release.
    if (this.secondary == null) {
        return;
    }

    // Example: (true, false) creates the lock but releases it; (true, true) acquires it; any call
    // with enabled false releases it.
    boolean shouldLock = enabled && stayAwake;
    if (shouldLock) {
        ((android.net.wifi.WifiManager.WifiLock)this.secondary).acquire();
    } else {
        ((android.net.wifi.WifiManager.WifiLock)this.secondary).release();
    }
}

    // Delivers position callbacks (node kind 256) through the layout tree, then clears the pending flag.
    public static void dispatchPositionedCallbacks(LayoutNode layoutNode) {
        // A node whose observer count is 0 is skipped along with its children, and its pending
        // flag is left as it is.
        if (layoutNode.globalPositionObserverCount > 0) {
            // Callbacks fire only for an idle, placed, active node with no pending measure or
            // layout; children are still visited and the flag is still cleared when this test
            // fails.
            if (layoutNode.layoutDelegate.layoutState == LayoutState.Idle && !layoutNode.getMeasurePending() && !layoutNode.getLayoutPending() && !layoutNode.deactivated && layoutNode.isPlaced()) {
                ModifierNode node = layoutNode.nodes.head;
                // aggregateChildKindSet marks whether any node from here down the chain carries
                // kind 256, so the walk ends once it is clear.
                if ((node.aggregateChildKindSet & 0x100) != 0) {
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 0x100) != 0) {
                            ModifierNode current = node;
                            MutableVector stack = null;
                            // Walks the node and its delegates depth-first; the explicit stack
                            // holds the delegates still to visit when more than one matches.
                            while (current != null) {
                                if (current instanceof GlobalPositionAwareNode) {
                                    GlobalPositionAwareNode observer = (GlobalPositionAwareNode) current;
                                    // The observer receives the coordinator for kind 256 that
                                    // DelegatableNodes.requireCoordinator returns for it.
                                    observer.onGloballyPositioned(DelegatableNodes.requireCoordinator(observer, 256));
                                } else if ((current.kindSet & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                // With a second match, the first match, held in
                                                // current, is pushed before the new delegate, so
                                                // both are visited from the stack.
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next node to visit comes from DelegatableNodes.pop; the
                                // inner walk ends when it gives null.
                                current = DelegatableNodes.pop(stack);
                            }
                        }
                        if ((node.aggregateChildKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            layoutNode.positionCallbacksPending = false;
            MutableVector children = layoutNode.getChildren();
            Object[] items = children.content;
            int size = children.size;
            // Recursion goes one level per layout tree depth, and each child is checked against
            // its own observer count.
            for (int index = 0; index < size; index++) {
                dispatchPositionedCallbacks((LayoutNode) items[index]);
            }
        }
    }
}
