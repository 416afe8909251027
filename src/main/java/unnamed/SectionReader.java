package unnamed;

/** Gathers the sections of one PID for its payload reader (media3 SectionReader). */
public final class SectionReader {
    public final PmtReader reader;

    public SectionReader(PmtReader reader) {
        this.reader = reader;
    }
}
