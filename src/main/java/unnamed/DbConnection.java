package unnamed;

/** An open database connection (a Room SQLite driver's connection). */
public interface DbConnection {
}
