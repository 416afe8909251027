package unnamed;

/** Reads the payload of a transport-stream section (media3 SectionPayloadReader). */
public interface n34 {
    void a(vm3 sectionData);

    void b(f25 timestampAdjuster, vc1 extractorOutput, h75 idGenerator);
}
