/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package app.launcher;

public final class CardCornerCompanion {
}
