/*
 * A final class with no members, so it carries no state.
 */
package app.launcher;

public final class MaterialVariantCompanion {
}
