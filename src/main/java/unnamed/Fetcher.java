package unnamed;

// An image request's fetcher; requests compare it with equals.
public final class Fetcher {
}
