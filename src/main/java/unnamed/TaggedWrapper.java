/*
 * One class plays many unrelated roles: an int kind, fixed at construction, determines what object
 * is stored in delegate. The methods that use delegate cast it to the type their role needs, so
 * calling one that does not match the stored delegate throws ClassCastException. The roles include
 * a request-header builder (HeaderMap, used by the String constructor and the default kind),
 * MediaCodec input queueing, XML manifest parsing, a cue parser that regroups PGS segments into
 * timed packets, spring animation specs, a cached thread pool and a growable long buffer. Several
 * interface methods ignore delegate and return fixed values.
 */
package unnamed;

import android.graphics.Region;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.webkit.ServiceWorkerWebSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TaggedWrapper implements AnimationsProvider, SplitStrategy, CodecBufferEnqueuer, LoadableParser, CueParserFactory, CueParser, ConnectionFactory, SegmentIndex, VectorAnimationSpec {
    public int kind;
    public Object delegate;

    /**
     * Kinds 4, 11, 12, 19 and 26 get their own delegate; every other kind, including 0, gets a
     * HeaderMap.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 4:
                this.delegate = new Region();
                return;
            case 11:
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    ErrorReporter.report("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
                return;
            case 12:
                this.delegate = new CueFormatSupport(8);
                return;
            case 19:
                this.delegate = new SparseArray();
                return;
            case 26:
                this.delegate = new PointerVelocityTracker();
                return;
            default:
                this.delegate = new HeaderMap(26, false);
                return;
        }
    }

    /**
     * Leaves delegate null; getServiceWorkerSettings is the method here that fills a null delegate
     * lazily.
     */
    public TaggedWrapper(int kind, boolean noDelegate) {
        this.kind = kind;
    }


    public TaggedWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaggedWrapper(String userAgent, String sessionId, int cseq) {
        // this(0) installs the HeaderMap that addHeader casts delegate to.
        this(0);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cseq));
        // The Session header is added only when a sessionId is given. User-Agent and CSeq are
        // always added.
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public static TaggedWrapper wrapDefault(int value) {
        return new TaggedWrapper(3, ValueBoxes.box(IntMapping.lookup(value)));
    }

    @Override
    public int getFormatSupport(TrackFormat format) {
        format.getClass();
        // Requires a CueParserFactoryWrapper delegate whose inner object is a CueFormatSupport.
        return ((CueFormatSupport) ((CueParserFactoryWrapper) this.delegate).inner).getFormatSupportFlags(format);
    }

    public long clampVelocity(long velocity) {
        PointerVelocityTracker velocityTracker = (PointerVelocityTracker) this.delegate;
        velocityTracker.getClass();
        // Both components must be strictly positive; the negated form also rejects NaN, since any
        // comparison with NaN is false.
        if (!(PackedVelocity.x(velocity) > 0.0f) || !(PackedVelocity.y(velocity) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.toText(velocity));
        }
        // Each axis computes its velocity against its own component of the limit.
        return VelocityFactory.of(velocityTracker.xTracker.computeVelocity(PackedVelocity.x(velocity)), velocityTracker.yTracker.computeVelocity(PackedVelocity.y(velocity)));
    }

    /**
     * Only kind 22 uses index, picking one spring per dimension; kind 23 returns the same spring
     * for every index.
     */
    public FloatCurve getElement(int index) {
        switch (this.kind) {
            case 22:
                return ((SpringCurve[]) this.delegate)[index];
            case 23:
                return (SpringCurve) this.delegate;
            default:
                return (FloatCurve) this.delegate;
        }
    }

    /**
     * The converted settings are cached in delegate, so the conversion happens at most once per
     * instance.
     */
    public ServiceWorkerWebSettings getServiceWorkerSettings() {
        if (delegate == null) {
            BoundaryHolder provider = WebkitGlue.converter;

            InvocationHandler invocationHandler = Proxy.getInvocationHandler(null);
            WebkitToCompatConverterBoundaryInterface converter = (WebkitToCompatConverterBoundaryInterface) provider.target;
            this.delegate = (ServiceWorkerWebSettings) converter.convertServiceWorkerSettings(invocationHandler);
        }
        return (ServiceWorkerWebSettings) delegate;
    }

    public void runTransform(TransmuxResult transmuxResult, TransmuxException error) {
        TransformerState transformer = (TransformerState) this.delegate;
        transformer.checkAccess();
        EventDispatcher listeners = transformer.listeners;
        PlatformMethodHandler errorEvent = new PlatformMethodHandler(this, transmuxResult, error);
        // Listeners get the event before any export work starts.
        listeners.sendEvent(-1, errorEvent);
        if (transformer.isActive()) {
            ProgressBox progressBox = new ProgressBox(7);
            // On the wrong thread this returns early and skips the pendingExport reset at the end.
            if (Looper.myLooper() != transformer.looper) {
                Warnings.report("Transformer is accessed on the wrong thread.");
                return;
            }
            ExportSession session = transformer.pendingExport;
            // Progress is taken from progressBox only when getProgress returns 2; any other
            // result, or no pending export, gives -1.
            int progressState = session == null ? 0 : session.getProgress(progressBox);
            int progress = progressState == 2 ? progressBox.progress : -1;
            // The exporter is created lazily on first use.
            if (transformer.exporter == null) {
                transformer.createExporter();
            }
            ExportRunner runner = transformer.exporter;
            runner.getClass();
            runner.start(progress, error, transmuxResult);
        }
        transformer.pendingExport = null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return 0L;
    }

    @Override
    public long getSpeedScale(long realtimeMs) {
        // Speed scale and adjustment are fixed at 1 regardless of input.
        return 1;
    }

    @Override
    public long getSpeedAdjustment(long realtimeMs, long speedScale) {
        return 1;
    }

    @Override
    public void setParameters(Bundle params) {
        ((MediaCodec) this.delegate).setParameters(params);
    }

    @Override
    public void queueSecureInput(int index, CryptoInfoHolder info, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, info.frameworkCryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void prepare() {
        ((VectorSpecDelegate) this.delegate).getClass();
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        format.getClass();
        return ((CueFormatSupport) ((CueParserFactoryWrapper) this.delegate).inner).canHandleFormat(format);
    }

    @Override
    public void flush() {

    }

    @Override
    public DbConnection openConnection(String name) {
        name.getClass();
        return new WrappedConnection(((ConnectionSource) this.delegate).open());
    }

    @Override
    public long getTimeOffset(long index) {
        return 0;
    }

    @Override
    public void queueInput(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void shutdown() {

    }

    @Override
    public ValueVector findLatestFrame(long positionUs, ValueVector frameA, ValueVector frameB, ValueVector frameC) {
        return ((VectorSpecDelegate) this.delegate).findLatestFrame(positionUs, frameA, frameB, frameC);
    }

    @Override
    public int getEventCount() {
        return ((CueParser) this.delegate).getEventCount();
    }

    @Override
    public Iterator matchIterator(SeparatorMatcher pattern, CharSequence inputs) {
        return new SplitIterator(this, pattern, inputs, 0);
    }

    @Override
    public long clampValue(long packedValue, long minimumValue) {
        return minimumValue;
    }

    @Override
    public void release() {

    }

    @Override
    public void start() {

    }

    @Override
    public long getRemainingTime(long remainingTimeMs, long cancellationTimeMs) {
        return 0L;
    }

    @Override
    public long getDeadline(long absoluteTimeMs, long relativePositionMs) {
        // Returns the same unset-time sentinel as used elsewhere, meaning no deadline.
        return -9223372036854775807L;
    }

    @Override
    public CueParser create(TrackFormat format) {
        format.getClass();
        CueParser decoder = ((CueParserFactoryWrapper) delegate).createPgsWrapper(format);
        // PGS decoders are wrapped as kind 14 so the parseCues below can regroup segments into
        // packets; other formats get the decoder unchanged.
        return IntrinsicsHelper.areEqual(format.sampleMimeType, "application/pgs") ? new TaggedWrapper(14, decoder) : decoder;
    }

    @Override
    public Object parseManifest(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser xmlPullParser = ((XmlPullParserFactory) delegate).newPullParser();
            xmlPullParser.setInput(inputStream, null);
            ManifestXmlParser manifestParser = new ManifestXmlParser(uri.toString());
            return (ParsedManifest) manifestParser.parse(xmlPullParser);
        } catch (XmlPullParserException e) {
            // An IOException carried inside the XML exception is rethrown as is; anything else
            // becomes a ParserException.
            if (e.getDetail() instanceof IOException) {
                throw (IOException) e.getDetail();
            }
            throw ParserException.create(e, null);
        }
    }

    @Override
    public ValueVector findNearestFrame(long positionUs, ValueVector frameA, ValueVector frameB, ValueVector frameC) {
        return ((VectorSpecDelegate) this.delegate).findNearestFrame(positionUs, frameA, frameB, frameC);
    }

    @Override
    public ValueVector findPreviousFrame(ValueVector a, ValueVector b, ValueVector c) {
        return ((VectorSpecDelegate) this.delegate).findPreviousFrame(a, b, c);
    }

    @Override
    public long getFrameOffset(ValueVector a, ValueVector b, ValueVector c) {
        return ((VectorSpecDelegate) this.delegate).getFrameOffset(a, b, c);
    }

    /**
     * The same delegate is returned for every index.
     */
    @Override
    public SegmentUri getPayload(long index) {
        return (SegmentUri) this.delegate;
    }

    @Override
    public void reset() {
        ((CueParser) this.delegate).reset();
    }

    @Override
    public void parseCues(byte[] cueBuffer, int offset, int size, ParseOptions cueOption, CueConsumer cueConsumer) {
        CueParser base = (CueParser) this.delegate;
        cueBuffer.getClass();
        // PGS segments start with the "PG" magic bytes.
        if (size >= 2 && cueBuffer[offset] == 80 && cueBuffer[offset + 1] == 71) {
            ArrayList packets = new ArrayList();
            long baseTimeUs = 0L;
            int currentPos = offset;
            int end = offset + size;
            ByteArrayOutputStream partialPacket = null;

            // Each segment has a 13-byte header: the two magic bytes, a 32-bit big-endian
            // timestamp at bytes 2 to 5, a type at byte 10 and a big-endian length at bytes 11 to
            // 12. The loop stops at the first segment that lacks the magic or runs past end.
            while (currentPos + 13 <= end) {
                if (cueBuffer[currentPos] != 80 || cueBuffer[currentPos + 1] != 71) {
                    break;
                }

                int segmentType = cueBuffer[currentPos + 10] & 255;
                int length = (cueBuffer[currentPos + 11] & 255) << 8 | cueBuffer[currentPos + 12] & 255;
                if (currentPos + 13 + length > end) {
                    break;
                }

                // Type 22 starts a new packet, dropping any unfinished one, and takes its
                // timestamp from that segment.
                if (segmentType == 22) {
                    partialPacket = new ByteArrayOutputStream();
                    long p1, p2, p3, p4;
                    p1 = cueBuffer[currentPos + 2] & 0xffL;
                    p1 <<= 24;
                    p2 = cueBuffer[currentPos + 3] & 0xffL;
                    p2 <<= 16;
                    p3 = cueBuffer[currentPos + 4] & 0xffL;
                    p3 <<= 8;
                    p4 = cueBuffer[currentPos + 5] & 0xffL;
                    long pts = p1 | p2 | p3 | p4;
                    // Example: a timestamp of 90000 gives 90000 * 100 / 9 = 1000000 µs.
                    long ptsUs = pts * 100L / 9L;
                    baseTimeUs = ptsUs;
                }

                if (partialPacket != null) {
                    // Appends the type byte, the length bytes and the payload; segments before the
                    // first type 22 are dropped because partialPacket is still null.
                    partialPacket.write(cueBuffer, currentPos + 10, 3 + length);
                }

                // Type 128 closes the packet, which is kept only if a start segment opened it.
                if (segmentType == 128 && partialPacket != null) {
                    byte[] packetData = partialPacket.toByteArray();
                    packetData.getClass();
                    packets.add(new PgsPacket(baseTimeUs, packetData));
                    partialPacket = null;
                }

                currentPos += 13 + length;
            }

            ArrayList cues = new ArrayList(CollectionUtils.collectionSizeOrDefault(packets, 10));
            Iterator packetIter = packets.iterator();
            // nextIndex always points at the packet after the current one, so each duration can be
            // taken from the following start time.
            int nextIndex = 1;
            while (packetIter.hasNext()) {
                Object next = packetIter.next();
                if (nextIndex <= 0) {
                    IntrinsicsHelper.throwIndexOverflow();
                    throw null;
                }
                PgsPacket packet = (PgsPacket) next;
                PgsPacket nextPacket = (PgsPacket) ListAccess.getOrNull(packets, nextIndex);
                Long nextPacketTimeUs;

                if (nextPacket != null) {
                    nextPacketTimeUs = nextPacket.timeUs;
                } else {
                    nextPacketTimeUs = null;
                }

                // Example: packets at 1000000 and 3000000 µs give the first a duration of 2000000;
                // the last packet, or one whose successor is not later, gets the unset sentinel.
                long durationUs = nextPacketTimeUs != null && nextPacketTimeUs > packet.timeUs ? nextPacketTimeUs - packet.timeUs : -9223372036854775807L;
                ValueRef cueHolder = new ValueRef();
                cueHolder.value = EmptyList.INSTANCE;
                // Each packet is parsed as a whole by the base parser; the collector stores its
                // cues in cueHolder, which stays an empty list if none arrive.
                base.parseAll(packet.data, new CueCollector(18, cueHolder));
                List cueTexts = (List) cueHolder.value;
                long startTimeUs = packet.timeUs;

                cues.add(new TimedCues(startTimeUs, durationUs, cueTexts));
                ++nextIndex;
            }

            long minimumStartTimeUs = cueOption.startTimeUs;
            ArrayList inRangeCues = new ArrayList();
            ArrayList lateCues = new ArrayList();

            Iterator cueIter = cues.iterator();
            while (cueIter.hasNext()) {
                Object element = cueIter.next();
                TimedCues timedCues = (TimedCues) element;

                // Cues ending before the requested start time are set aside and emitted after the
                // in-range ones, and only when outputAll is set.
                if (minimumStartTimeUs != -9223372036854775807L && timedCues.endTimeUs < minimumStartTimeUs) {
                    lateCues.add(element);
                } else {
                    inRangeCues.add(element);
                }

            }

            cueIter = inRangeCues.iterator();

            while (cueIter.hasNext()) {
                cueConsumer.accept((TimedCues) cueIter.next());
            }

            if (cueOption.outputAll) {
                cueIter = lateCues.iterator();

                while (cueIter.hasNext()) {
                    cueConsumer.accept((TimedCues) cueIter.next());
                }
            }

        } else {
            // Data without the magic bytes goes unchanged to the base parser.
            base.parseCues(cueBuffer, offset, size, cueOption, cueConsumer);
        }
    }

    @Override
    public long getBufferedPosition(long baseUs, long pointerPositionUs) {
        return 0;
    }

    /**
     * Keys are trimmed and canonicalized and values trimmed; delegate must be a HeaderMap.
     */
    public void addHeader(String key, String value) {
        ((HeaderMap) this.delegate).add(HeaderNames.canonicalize(key.trim()), value.trim());
    }

    public void addHeaders(List headers) {
        for (int i = 0; i < headers.size(); i++) {
            String header = (String) headers.get(i);
            // Splits at the first colon plus at most one whitespace character: "Accept:
            // text/plain" gives "Accept" and "text/plain", "a:b:c" gives "a" and "b:c", and lines
            // without a colon are skipped.
            String[] parts = header.split(":\\s?", 2);
            if (parts.length == 2) {
                this.addHeader(parts[0], parts[1]);
            }
        }
    }

    public TaggedWrapper(ConnectionSource base) {
        this.kind = 15;
        base.getClass();
        this.delegate = base;
    }

    public TaggedWrapper(DensitySource densitySource) {
        this.kind = 9;
        final float friction = FlingDefaults.friction;
        final FlingSettings settings = new FlingSettings();
        settings.friction = friction;
        float density = densitySource.density();
        // Example: density 2 gives 2 * 386.0878 * 160 * 0.84 ≈ 103780.4.
        settings.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F;
        this.delegate = settings;
    }

    public TaggedWrapper(long[] values) {
        this.kind = 8;
        GrowableLongArray buffer;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            buffer = new GrowableLongArray(copy.length);
            // The values are inserted at offset buffer.size, that is, appended after whatever the
            // new buffer already holds.
            int dstOffset = buffer.size;
            if (dstOffset < 0) {
                IndexFailures.report("");
                throw null;
            }

            if (copy.length != 0) {
                int required = copy.length + dstOffset;
                long[] dstArray = buffer.values;
                if (dstArray.length < required) {
                    // Growth takes the larger of the required size and 1.5 times the current
                    // length: a length of 8 needing 10 grows to 12, and a length of 4 needing 10
                    // grows to 10.
                    buffer.values = Arrays.copyOf(dstArray, Math.max(required, dstArray.length * 3 / 2));
                }

                long[] array = buffer.values;
                int size = buffer.size;
                if (dstOffset != size) {
                    ArrayCopies.copyInto(array, array, copy.length + dstOffset, dstOffset, size);
                }

                ArrayCopies.copyInto(copy, array, dstOffset, 0, copy.length);
                buffer.size += copy.length;
            }
        } else {
            buffer = new GrowableLongArray(16);
        }

        this.delegate = buffer;
    }

    public TaggedWrapper(PoolThreadFactory threadFactory) {
        this.kind = 18;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // No core threads, no practical thread limit, and idle threads end after 60 seconds; the
        // SynchronousQueue hands each task straight to a thread, so a new one is made whenever
        // none is idle.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    public TaggedWrapper(float dampingRatio, ValueVector visibilityThresholds) {
        this.kind = 25;
        Object animations;
        // With thresholds, one spring per dimension is built (kind 22); otherwise a single spring
        // with threshold 0.01 is used (kind 23). getElement reads either form by kind.
        if (visibilityThresholds != null) {
            animations = new TaggedWrapper(visibilityThresholds, dampingRatio);
        } else {
            animations = new TaggedWrapper(dampingRatio);
        }

        this.delegate = new VectorSpecDelegate(5, (AnimationsProvider) animations);
    }

    public TaggedWrapper(ValueVector visibilityThresholds, float dampingRatio) {
        this.kind = 22;
        int count = visibilityThresholds.size();
        SpringCurve[] springs = new SpringCurve[count];

        for (int keyFrameIndex = 0; keyFrameIndex < count; ++keyFrameIndex) {
            // Each spring shares the damping ratio but takes the threshold of its own dimension.
            springs[keyFrameIndex] = new SpringCurve(dampingRatio, visibilityThresholds.get(keyFrameIndex));
        }

        this.delegate = springs;
    }

    public TaggedWrapper(float dampingRatio) {
        this.kind = 23;
        this.delegate = new SpringCurve(dampingRatio, 0.01F);
    }
}
