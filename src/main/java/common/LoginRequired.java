package common;

import app.launcher.AbstractPlanBase;

/**
 * Purchase screen state asking the user to sign in first.
 */
public final class LoginRequired extends AbstractPlanBase {
    public static final LoginRequired INSTANCE = new LoginRequired();

    private LoginRequired() {
    }

    @Override
    public final String toString() {
        return "LoginRequired";
    }
}
