package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;

public class WrappedConsumerTest {
    @Test
    public void modeZeroCallsVOtherModesCallT() {
        ArrayList<String> calls = new ArrayList<>();
        w23 listener = new w23() {
            public void v(int windowIndex, q23 id, ol2 info, qx2 data) {
                calls.add("v " + windowIndex + " " + id.periodUid + " " + info.bytesLoaded + " " + data.trackType);
            }

            public void t(int windowIndex, q23 id, ol2 info, qx2 data) {
                calls.add("t " + windowIndex + " " + id.periodUid + " " + info.bytesLoaded + " " + data.trackType);
            }
        };
        ud dispatcher = new ud(2, new q23("period", 0L));
        ol2 info = new ol2(null, null, null, 0L, 0L, 512L);
        qx2 data = new qx2(1, 2, 0L, 1000L);
        new WrappedConsumer(dispatcher, info, data, 0).accept(listener);
        new WrappedConsumer(dispatcher, info, data, 1).accept(listener);
        assertEquals("[v 2 period 512 2, t 2 period 512 2]", calls.toString());
    }
}
