package unnamed;

/** Gathers the sections of one PID for its payload reader (media3 SectionReader). */
public final class de4 {
    public final k45 reader;

    public de4(k45 reader) {
        this.reader = reader;
    }
}
