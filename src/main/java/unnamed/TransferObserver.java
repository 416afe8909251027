package unnamed;

/** Hears data transfers of a source (media3 TransferListener); carried, not read, here. */
public interface TransferObserver {
}
