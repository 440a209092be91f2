/*
 * A final class with no members, so it holds no state.
 */
package app.launcher;

public final class LongPairCompanion {
}
