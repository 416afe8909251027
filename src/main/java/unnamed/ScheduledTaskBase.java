package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base of ScheduledTaskState; it adds no state of its own. Its static compositionTrace builds Compose
 * composition traces, launch launches a coroutine.
 */
public class ScheduledTaskBase {
    /**
     * The trace of a value in group: one frame per group from group out to the root, each {key, slot}; the
     * innermost frame's slot is the value's (dataAnchor + dataOffset), the others' -1.
     */
    public static List compositionTrace(SlotReader reader, Integer dataOffset, int group, int dataAnchor) {
        List frames = new ArrayList();
        int slot = dataOffset == null ? -1 : dataAnchor + dataOffset;
        for (int g = group; g >= 0; g = reader.groups[g * 5 + 2]) {
            frames.add(new int[] {reader.groups[g * 5], slot});
            slot = -1;
        }
        return frames;
    }

    /** kotlinx launch(scope, context, start, block); bit 1 of mask leaves the context empty, bit 2 the start DEFAULT. */
    public static Object launch(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext coroutineContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch((CoroutineScope) scope, coroutineContext, coroutineStart, (Function2) block);
    }
}
