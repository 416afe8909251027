package unnamed;

/** A Play services API client (GMS Api.Client). */
public interface qg {
    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}
