/*
 * A final class with no fields or methods, so its instances hold no state.
 */
package app.launcher;

public final class DefaultIconAction {
}
