package unnamed;

/** A Play services API's connection to its client, on which a queued call runs (GMS GoogleApiManager connection). */
public final class ApiClientConnection {
}
