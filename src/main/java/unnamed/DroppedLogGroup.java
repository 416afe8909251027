package unnamed;

import java.util.List;

/** The drop counts of one transport (datatransport LogSourceMetrics). */
public final class DroppedLogGroup {
    /** The protobuf field number of the group in the metrics report. */
    public static final int MARKER = 1;
    public final String transportName;
    public final List drops;

    public DroppedLogGroup(String transportName, List drops) {
        this.transportName = transportName;
        this.drops = drops;
    }
}
