package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import org.landetec.nativevideo.DoviCompatReport;
import org.landetec.nativevideo.DoviRpu;

public final class SwitchingCallback extends hq1 implements Mapper {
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
                ga0 owner = (ga0) this.r;
                o93 interactions = owner.O;
                if (booleanValue) {
                    owner.E0();
                } else {
                    if (owner.G != null) {
                        // Visits every occupied slot of the map, one group of eight metadata bytes at a time.
                        Object[] values = interactions.c;
                        long[] metadata = interactions.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & slots) < 128L) {
                                            hv3 interaction = (hv3) values[(group << 3) + slot];
                                            cv5.x(owner.l0(), null, null, new y(owner, interaction, null, 0), 3);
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
                        hv3 current = owner.Q;
                        if (current != null) {
                            cv5.x(owner.l0(), null, null, new y(owner, current, null, 1), 3);
                        }
                    }
                    interactions.a();
                    owner.Q = null;
                }
                return v95.a;
            case 1:
                ((Set) obj).getClass();
                a82 tracker = (a82) this.r;
                ReentrantLock lock = tracker.d;
                lock.lock();
                Iterable snapshot;
                try {
                    snapshot = ac0.e1((Iterable) tracker.c.values());
                } finally {
                    lock.unlock();
                }
                Iterator it = snapshot.iterator();
                if (it.hasNext()) {
                    ((wg3) it.next()).getClass();
                    throw null;
                }
                return v95.a;
            case 2:
                ((x82) this.r).k((Throwable) obj);
                return v95.a;
            case 3:
                DoviCompatReport report = (DoviCompatReport) obj;
                report.getClass();
                ((AudioRenderer) this.r).getClass();
                Handler handler = ChannelHolder.handler;
                ul3[] pairArr = new ul3[20];
                pairArr[0] = new ul3("event", "doviCompat");
                pairArr[1] = new ul3("reason", report.reason);
                pairArr[2] = new ul3("requestedMode", report.requestedMode.label);
                FrameRateController frameRateController = report.mode;
                pairArr[3] = new ul3("mode", frameRateController != null ? frameRateController.label : "none");
                pairArr[4] = new ul3("codecs", report.codecs);
                pairArr[5] = new ul3("rpuSource", report.rpuSource);
                pairArr[6] = new ul3("samplesFiltered", report.samplesFiltered);
                pairArr[7] = new ul3("rpusSeen", report.rpusSeen);
                pairArr[8] = new ul3("rpusConverted", report.rpusConverted);
                pairArr[9] = new ul3("rpusDropped", report.rpusDropped);
                pairArr[10] = new ul3("rpusFailed", report.rpusFailed);
                pairArr[11] = new ul3("enhancementUnitsDropped", report.enhancementUnitsDropped);
                pairArr[12] = new ul3("blockAdditionsRead", report.blockAdditionsRead);
                pairArr[13] = new ul3("nalCensus", report.nalCensus);
                pairArr[14] = new ul3("sampleLayout", report.sampleLayout);
                pairArr[15] = new ul3("bytesIn", report.bytesIn);
                pairArr[16] = new ul3("bytesOut", report.bytesOut);
                pairArr[17] = new ul3("formatSummary", report.formatSummary);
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
                pairArr[18] = new ul3("converterStatus", converterStatus);
                pairArr[19] = new ul3("detail", report.detail);
                ChannelHolder.sendEvent(sp2.j0(pairArr));
                return v95.a;
            case 4:
                String str = (String) obj;
                str.getClass();
                AudioRenderer liveVideoPlatformView = (AudioRenderer) this.r;
                liveVideoPlatformView.mainHandler.post(new TrackSelectorHolder(16, liveVideoPlatformView, str));
                return v95.a;
            default:
                long longValue = ((Number) obj).longValue();
                SecondaryOverlay secondaryOverlay = (SecondaryOverlay) this.r;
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
                return v95.a;
        }
    }
}
