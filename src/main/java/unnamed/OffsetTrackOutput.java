/*
 * Wraps another track sink, forwarding track creation and the end-of-tracks signal unchanged, and
 * alters only the seek map handed down.
 */
package unnamed;

public final class OffsetTrackOutput implements TrackSink
{
    public final long timeOffsetUs;
    public final TrackSink delegate;

    public OffsetTrackOutput(long timeOffsetUs, TrackSink delegate)
    {
        this.timeOffsetUs = timeOffsetUs;
        this.delegate = delegate;
    }

    @Override
    public final void endTracks()
    {
        this.delegate.endTracks();
    }

    @Override
    public final TrackOutput track(int id, int type)
    {
        return this.delegate.track(id, type);
    }

    @Override
    public final void seekMap(SeekMapSource seekMapSource)
    {
        // The delegate gets an OffsetSeekMap built from this output, which carries timeOffsetUs,
        // and the source passed twice.
        OffsetSeekMap offsetSeekMap = new OffsetSeekMap(this, seekMapSource, seekMapSource);
        this.delegate.seekMap(offsetSeekMap);
    }
}
