package unnamed;

import java.io.IOException;

/** A data source failed for reason (media3 PlaybackException codes; 2008 = position out of range). */
public class DataSourceFailure extends IOException {
    public final int reason;

    public DataSourceFailure(int reason) {
        this.reason = reason;
    }
}
