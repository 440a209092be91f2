package app.launcher;

/**
 * The account service as the screens that meet a refused or expired sign-in see it.
 */
public interface AccessDeniedNavigator {
    /** Signs in with the code that the sign-in mail's link carries. */
    void signInWithMail(String email, String code);
}
