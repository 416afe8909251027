package unnamed;

/** Receives an export's progress in percent (media3 ProgressHolder). */
public final class ProgressBox {
    public int progress;

    public ProgressBox(int progress) {
        this.progress = progress;
    }
}
