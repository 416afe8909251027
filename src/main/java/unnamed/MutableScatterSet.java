package unnamed;

/** A Compose object set (MutableScatterSet) that ComponentHolder(4) makes and nothing reads. */
public final class MutableScatterSet {
}
