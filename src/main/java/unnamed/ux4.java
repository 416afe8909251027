package unnamed;

/** Completes the task of a remote call (GMS TaskCompletionSource). */
public final class ux4 {
}
