package unnamed;

/** Makes data sources (media3 DataSource.Factory). */
public interface MediaDataSourceFactory {
    DataSource createDataSource();
}
