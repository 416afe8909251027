package unnamed;

/** Takes the failure of a piece of work. */
public interface FailureCallback {
    void onFailure(Throwable error);
}
