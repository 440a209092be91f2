package app.launcher;

/**
 * HomeActivity.Companion; it holds no state.
 */
public final class HomeActivityCompanion {
}
