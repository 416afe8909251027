package unnamed;

/** Takes the failure of a piece of work. */
public interface x82 {
    void k(Throwable error);
}
