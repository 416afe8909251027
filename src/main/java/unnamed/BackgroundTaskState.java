package unnamed;

/** What Dart reported about one background run; permanent marks a failure that retrying cannot fix. */
public final class BackgroundTaskState {
    public boolean permanent;
}
