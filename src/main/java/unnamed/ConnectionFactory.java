package unnamed;

/** Opens database connections by database name (a Room SQLite driver). */
public interface ConnectionFactory {
    DbConnection openConnection(String name);
}
