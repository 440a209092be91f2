/*
 * Three transaction modes whose names match SQLite's BEGIN modes.
 */
package app.launcher;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
