package app.launcher;

/**
 * Koin key of the category database (CategoryDatabaseProvider); callers cast it to that class to
 * use the database.
 */
public interface Binder2 {
}
