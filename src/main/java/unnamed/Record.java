package unnamed;

/** One metadata entry of a muxed file (media3 Metadata.Entry). */
public interface Record {
}
