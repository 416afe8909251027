package unnamed;

/** Work done on an open database (datatransport's Function of SQLiteDatabase). */
public interface DatabaseFunction {
    Object applyToDatabase(Object database);
}
