/*
 * Declares a final class that has no fields or methods of its own.
 */
package app.launcher;

public final class TimestampCompanion {
}
