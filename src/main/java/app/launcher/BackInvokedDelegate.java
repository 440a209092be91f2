/*
 * Adapts one back-invoked callback to three kinds of target, chosen by the type code given at
 * construction: 0 refreshes a theme, 1 dismisses, and any other value runs the target as a
 * Runnable.
 */
package app.launcher;

import android.window.OnBackInvokedCallback;

public final class BackInvokedDelegate implements OnBackInvokedCallback {
    public final int callbackType;
    public final Object target;

    public BackInvokedDelegate(int i, Object obj) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.callbackType;
        Object obj = this.target;

        // The target's type must match the code, because the cast happens only when back is
        // invoked, so a mismatch throws ClassCastException then rather than at construction.
        switch (i) {
            case 0:
                ((ThemeRefreshable) obj).refreshTheme();

                return;
            case 1:
                ((Dismissable) obj).dismiss();

                return;
            default:
                ((Runnable) obj).run();

                return;

        }

    }

}
