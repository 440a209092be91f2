/*
 * A final class with no fields or methods and no behaviour of its own.
 */
package app.launcher;

public final class DiacriticStripperCompanion {
}
