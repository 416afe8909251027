package unnamed;

/** The controller a held media key came through. */
public final class KeyTarget {
    public final KeyInfo key;

    public KeyTarget(KeyInfo key) {
        this.key = key;
    }
}
