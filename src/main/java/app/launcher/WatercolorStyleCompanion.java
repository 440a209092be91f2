/*
 * Empty final class with no fields or methods; only its type exists.
 */
package app.launcher;

public final class WatercolorStyleCompanion {
}
