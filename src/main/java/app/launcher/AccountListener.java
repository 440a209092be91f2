package app.launcher;

/**
 * Hears of the account manager's changes: every write of the signed-in user's data, and changes
 * of the user state (Pro, signed in, time limited).
 */
public interface AccountListener {
    default void onAccountChanged(GiftInfo account, boolean stateChanged) {
    }

    default void onUserStateChanged(ThemeEvent state) {
    }
}
