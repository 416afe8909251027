package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import org.landetec.nativevideo.DoviCompatReport;
import org.landetec.nativevideo.DoviRpu;

public final class SwitchingCallback extends BoundFunctionReference implements Mapper {
    public final int mode;

    public SwitchingCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        String converterStatus;
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ClickableNode owner = (ClickableNode) this.boundReceiver;
                MutableLongObjectMap interactions = owner.keyPresses;
                if (booleanValue) {
                    owner.createInteractionSource();
                } else {
                    if (owner.interactionSource != null) {
                        // Visits every occupied slot of the map, one group of eight metadata bytes at a time.
                        Object[] values = interactions.values;
                        long[] metadata = interactions.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & slots) < 128L) {
                                            PressInteraction interaction = (PressInteraction) values[(group << 3) + slot];
                                            ScheduledTaskBase.launch(owner.getCoroutineScope(), null, null, new EmitPressCancel(owner, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        PressInteraction current = owner.pressInteraction;
                        if (current != null) {
                            ScheduledTaskBase.launch(owner.getCoroutineScope(), null, null, new EmitPressCancel(owner, current, null, 1), 3);
                        }
                    }
                    interactions.clear();
                    owner.pressInteraction = null;
                }
                return Unit.INSTANCE;
            case 1:
                ((Set) obj).getClass();
                InvalidationTracker tracker = (InvalidationTracker) this.boundReceiver;
                ReentrantLock lock = tracker.lock;
                lock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionHelpers.toList((Iterable) tracker.observerMap.values());
                } finally {
                    lock.unlock();
                }
                Iterator it = snapshot.iterator();
                if (it.hasNext()) {
                    ((ObserverWrapper) it.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            case 2:
                ((FailureCallback) this.boundReceiver).onFailure((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                DoviCompatReport report = (DoviCompatReport) obj;
                report.getClass();
                ((AudioRenderer) this.boundReceiver).getClass();
                Handler handler = ChannelHolder.handler;
                KeyValuePair[] pairArr = new KeyValuePair[20];
                pairArr[0] = new KeyValuePair("event", "doviCompat");
                pairArr[1] = new KeyValuePair("reason", report.reason);
                pairArr[2] = new KeyValuePair("requestedMode", report.requestedMode.label);
                FrameRateController frameRateController = report.mode;
                pairArr[3] = new KeyValuePair("mode", frameRateController != null ? frameRateController.label : "none");
                pairArr[4] = new KeyValuePair("codecs", report.codecs);
                pairArr[5] = new KeyValuePair("rpuSource", report.rpuSource);
                pairArr[6] = new KeyValuePair("samplesFiltered", report.samplesFiltered);
                pairArr[7] = new KeyValuePair("rpusSeen", report.rpusSeen);
                pairArr[8] = new KeyValuePair("rpusConverted", report.rpusConverted);
                pairArr[9] = new KeyValuePair("rpusDropped", report.rpusDropped);
                pairArr[10] = new KeyValuePair("rpusFailed", report.rpusFailed);
                pairArr[11] = new KeyValuePair("enhancementUnitsDropped", report.enhancementUnitsDropped);
                pairArr[12] = new KeyValuePair("blockAdditionsRead", report.blockAdditionsRead);
                pairArr[13] = new KeyValuePair("nalCensus", report.nalCensus);
                pairArr[14] = new KeyValuePair("sampleLayout", report.sampleLayout);
                pairArr[15] = new KeyValuePair("bytesIn", report.bytesIn);
                pairArr[16] = new KeyValuePair("bytesOut", report.bytesOut);
                pairArr[17] = new KeyValuePair("formatSummary", report.formatSummary);
                DoviRpu doviRpu = DoviRpu.INSTANCE;
                int intValue = ((Number) DoviRpu.lazyStatus.getValue()).intValue();
                if (intValue == 0) {
                    converterStatus = "ready";
                } else if (intValue == 2) {
                    converterStatus = "libdovi.so not bundled for this ABI";
                } else if (intValue != 3) {
                    if (intValue != 4) {
                        converterStatus = "libdovi status unknown";
                    } else {
                        Throwable th2 = DoviRpu.initError;
                        String message;
                        if (th2 == null || (message = th2.getMessage()) == null) {
                            message = "no detail";
                        }
                        converterStatus = "landetec_dovi shim did not load (" + message + ")";
                    }
                } else {
                    converterStatus = "libdovi.so is missing the expected functions";
                }
                pairArr[18] = new KeyValuePair("converterStatus", converterStatus);
                pairArr[19] = new KeyValuePair("detail", report.detail);
                ChannelHolder.sendEvent(MapUtils.mapOf(pairArr));
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                str.getClass();
                AudioRenderer liveVideoPlatformView = (AudioRenderer) this.boundReceiver;
                liveVideoPlatformView.mainHandler.post(new TrackSelectorHolder(16, liveVideoPlatformView, str));
                return Unit.INSTANCE;
            default:
                long longValue = ((Number) obj).longValue();
                SecondaryOverlay secondaryOverlay = (SecondaryOverlay) this.boundReceiver;
                if (!secondaryOverlay.released && secondaryOverlay.state.current != null) {
                    secondaryOverlay.frameOffset = longValue - secondaryOverlay.startTime;
                    if (secondaryOverlay.taskPending.compareAndSet(false, true)) {
                        Executor executor = secondaryOverlay.executor;
                        if (executor == null) {
                            secondaryOverlay.taskPending.set(false);
                        } else {
                            try {
                                executor.execute(secondaryOverlay.task);
                            } catch (RejectedExecutionException e) {
                                secondaryOverlay.taskPending.set(false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
