package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The media period of an RTSP stream (media3 RtspMediaPeriod): one loading track per SDP media. */
public final class RtspPeriod {
    public final Object sourceFactory;
    public final SourceInfoListener timelineHolder;
    public final List tracks = new ArrayList();
    public final Logger22 loaderCallback = new Logger22(this);
    public IOException preparationError;

    public RtspPeriod(Object sourceFactory, SourceInfoListener timelineHolder) {
        this.sourceFactory = sourceFactory;
        this.timelineHolder = timelineHolder;
    }
}
