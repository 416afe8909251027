package unnamed;

/** A Play services API client (GMS Api.Client). */
public interface ApiClient {
    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}
