package unnamed;

/** What a finished transmux job did per stream (media3 ExportResult's conversion processes). */
public class TransmuxResult {
    public final int videoConversionProcess;
    public final int audioConversionProcess;

    public TransmuxResult(int videoConversionProcess, int audioConversionProcess) {
        this.videoConversionProcess = videoConversionProcess;
        this.audioConversionProcess = audioConversionProcess;
    }
}
