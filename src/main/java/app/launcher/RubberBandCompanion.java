/*
 * Holds no fields or methods; only the default constructor exists.
 */
package app.launcher;

public final class RubberBandCompanion {
}
