/*
 * Empty final class that holds no state and defines no behaviour.
 */
package app.launcher;

public final class CategoryLookupCompanion {
}
