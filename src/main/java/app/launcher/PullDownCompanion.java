/*
 * Declares no members, so it holds no state and offers no behaviour.
 */
package app.launcher;

public final class PullDownCompanion {
}
