package unnamed;

// An audio output provider: answers format queries and opens outputs for the player.
public interface AudioSinkInterface {
    OutputFormat getOutputFormat(SinkInput input) throws AudioSinkException;

    void addListener(SinkListener listener);

    FormatSupport getFormatSupport(SinkInput input);

    AudioOutput createRenderer(OutputFormat request);

    void release();
}
