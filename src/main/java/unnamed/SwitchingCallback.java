/*
 * A Mapper whose invoke branches on a mode fixed at construction and acts on the receiver held by
 * BoundFunctionReference. Mode 0 takes a boolean for a ClickableNode: true creates an interaction
 * source, and false cancels tracked presses and clears them. Mode 1 reads an InvalidationTracker's
 * observers under its lock. Mode 2 forwards a Throwable to a FailureCallback. Mode 3 turns a
 * DoviCompatReport into one key-value event. Mode 4 posts a codec string to the renderer's main
 * handler. Any other mode records a position on a SecondaryOverlay and queues its task.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import org.landetec.nativevideo.DoviCompatReport;
import org.landetec.nativevideo.DoviRpu;

public final class SwitchingCallback extends BoundFunctionReference implements Mapper {
    public final int mode;

    public SwitchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int mode) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only mode 3 assigns and reads this.
        String converterStatus;
        switch (this.mode) {
            case 0:
                boolean focused = ((Boolean) argument).booleanValue();
                ClickableNode owner = (ClickableNode) this.boundReceiver;
                MutableLongObjectMap interactions = owner.keyPresses;
                if (focused) {
                    owner.createInteractionSource();
                } else {
                    // Cancels are emitted only when an interaction source exists, but the map and
                    // the current press are cleared either way.
                    if (owner.interactionSource != null) {
                        // Visits every occupied slot of the map, one group of eight metadata bytes at a time.
                        Object[] values = interactions.values;
                        long[] metadata = interactions.metadata;
                        // The scan covers groups 0 through length minus 2; arrays shorter than two
                        // skip it entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group is skipped only when every byte has its top bit set and
                                // its lowest bit clear. Otherwise its slots are checked one by
                                // one.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For groups before the last, group minus lastGroup is
                                    // negative, its complement non-negative, and the shift gives
                                    // 0, so 8 slots. At the last group the shift gives 1, so 7
                                    // slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte is tested and then shifted away. A value
                                        // below 128 marks a slot whose value sits at index group*8
                                        // + slot.
                                        if ((0xffL & slots) < 128L) {
                                            PressInteraction interaction = (PressInteraction) values[(group << 3) + slot];
                                            // Map entries are launched with tag 0 and the current
                                            // press with tag 1, each as its own EmitPressCancel on
                                            // the node's coroutine scope.
                                            ScheduledTaskBase.launch(owner.getCoroutineScope(), null, null, new EmitPressCancel(owner, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so the scan
                                    // stops there.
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
                ((Set) argument).getClass();
                InvalidationTracker tracker = (InvalidationTracker) this.boundReceiver;
                ReentrantLock lock = tracker.lock;
                // The lock is held only while toList builds the list; iteration happens after
                // unlock.
                lock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionHelpers.toList((Iterable) tracker.observerMap.values());
                } finally {
                    lock.unlock();
                }
                Iterator observers = snapshot.iterator();
                if (observers.hasNext()) {
                    ((ObserverWrapper) observers.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            case 2:
                ((FailureCallback) this.boundReceiver).onFailure((Throwable) argument);
                return Unit.INSTANCE;
            case 3:
                DoviCompatReport report = (DoviCompatReport) argument;
                report.getClass();
                ((AudioRenderer) this.boundReceiver).getClass();
                // Twenty pairs in a fixed order. Slot 18 comes from the converter status and the
                // others from the report.
                KeyValuePair[] pairs = new KeyValuePair[20];
                pairs[0] = new KeyValuePair("event", "doviCompat");
                pairs[1] = new KeyValuePair("reason", report.reason);
                pairs[2] = new KeyValuePair("requestedMode", report.requestedMode.label);
                FrameRateController frameRateController = report.mode;
                // A null mode is reported as none.
                pairs[3] = new KeyValuePair("mode", frameRateController != null ? frameRateController.label : "none");
                pairs[4] = new KeyValuePair("codecs", report.codecs);
                pairs[5] = new KeyValuePair("rpuSource", report.rpuSource);
                pairs[6] = new KeyValuePair("samplesFiltered", report.samplesFiltered);
                pairs[7] = new KeyValuePair("rpusSeen", report.rpusSeen);
                pairs[8] = new KeyValuePair("rpusConverted", report.rpusConverted);
                pairs[9] = new KeyValuePair("rpusDropped", report.rpusDropped);
                pairs[10] = new KeyValuePair("rpusFailed", report.rpusFailed);
                pairs[11] = new KeyValuePair("enhancementUnitsDropped", report.enhancementUnitsDropped);
                pairs[12] = new KeyValuePair("blockAdditionsRead", report.blockAdditionsRead);
                pairs[13] = new KeyValuePair("nalCensus", report.nalCensus);
                pairs[14] = new KeyValuePair("sampleLayout", report.sampleLayout);
                pairs[15] = new KeyValuePair("bytesIn", report.bytesIn);
                pairs[16] = new KeyValuePair("bytesOut", report.bytesOut);
                pairs[17] = new KeyValuePair("formatSummary", report.formatSummary);
                // 0 is ready, 2 means the library is missing for this ABI, 3 means functions are
                // missing, and 4 means the shim failed with the init error's message. Any other
                // value is unknown. Example: status 4 with no init error yields the message ending
                // in (no detail).
                int status = ((Number) DoviRpu.lazyStatus.getValue()).intValue();
                if (status == 0) {
                    converterStatus = "ready";
                } else if (status == 2) {
                    converterStatus = "libdovi.so not bundled for this ABI";
                } else if (status != 3) {
                    if (status != 4) {
                        converterStatus = "libdovi status unknown";
                    } else {
                        Throwable initError = DoviRpu.initError;
                        String message;
                        if (initError == null || (message = initError.getMessage()) == null) {
                            message = "no detail";
                        }
                        converterStatus = "landetec_dovi shim did not load (" + message + ")";
                    }
                } else {
                    converterStatus = "libdovi.so is missing the expected functions";
                }
                pairs[18] = new KeyValuePair("converterStatus", converterStatus);
                pairs[19] = new KeyValuePair("detail", report.detail);
                // All pairs are sent as a single map event.
                ChannelHolder.sendEvent(MapUtils.mapOf(pairs));
                return Unit.INSTANCE;
            case 4:
                String codec = (String) argument;
                codec.getClass();
                AudioRenderer view = (AudioRenderer) this.boundReceiver;
                // Posted to mainHandler, so the codec is handled later on that handler's thread,
                // not the caller's.
                view.mainHandler.post(new TrackSelectorHolder(16, view, codec));
                return Unit.INSTANCE;
            default:
                long position = ((Number) argument).longValue();
                SecondaryOverlay secondaryOverlay = (SecondaryOverlay) this.boundReceiver;
                // Does nothing once released or when there is no current state.
                if (!secondaryOverlay.released && secondaryOverlay.state.current != null) {
                    // Example: position 5000 with startTime 1200 gives frameOffset 3800.
                    secondaryOverlay.frameOffset = position - secondaryOverlay.startTime;
                    // compareAndSet lets only one task be queued at a time. The flag is reset when
                    // there is no executor or the task is rejected, so a later call can try again.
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
