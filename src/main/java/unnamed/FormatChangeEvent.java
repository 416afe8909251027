package unnamed;

/** An input format change of the audio (audio 1) or video (audio 0) renderer, as analytics listeners get it. */
public final class FormatChangeEvent {
    public final EventTime eventTime;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;
    public final int audio;

    public FormatChangeEvent(EventTime eventTime, TrackFormat format, ReuseEvaluation evaluation, int audio) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.audio = audio;
    }
}
