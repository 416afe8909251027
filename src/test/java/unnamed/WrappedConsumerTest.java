/*
 * Checks that WrappedConsumer forwards one load event to MediaSourceEventListener.v when built
 * with mode 0 and to t when built with mode 1. Both receive the dispatcher's window index and
 * period id along with the given LoadInfo and LoadData.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;

public class WrappedConsumerTest {
    @Test
    public void modeZeroCallsVOtherModesCallT() {
        ArrayList<String> calls = new ArrayList<>();
        MediaSourceEventListener listener = new MediaSourceEventListener() {
            public void v(int windowIndex, PeriodId id, LoadInfo info, LoadData data) {
                calls.add("v " + windowIndex + " " + id.periodUid + " " + info.bytesLoaded + " " + data.trackType);
            }

            public void t(int windowIndex, PeriodId id, LoadInfo info, LoadData data) {
                calls.add("t " + windowIndex + " " + id.periodUid + " " + info.bytesLoaded + " " + data.trackType);
            }
        };
        LoadEventDispatcher dispatcher = new LoadEventDispatcher(2, new PeriodId("period", 0L));
        LoadInfo info = new LoadInfo(null, null, null, 0L, 0L, 512L);
        LoadData data = new LoadData(1, 2, 0L, 1000L);
        new WrappedConsumer(dispatcher, info, data, 0).accept(listener);
        new WrappedConsumer(dispatcher, info, data, 1).accept(listener);
        // 512 is LoadInfo's sixth argument, read back as bytesLoaded, and 2 is LoadData's second,
        // read back as trackType.
        assertEquals("[v 2 period 512 2, t 2 period 512 2]", calls.toString());
    }
}
