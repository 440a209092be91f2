package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context over a base context with its own theme (0: the base context's theme) and, once
 * applyOverrideConfiguration is called, its own configuration (e.g. a forced night mode).
 */
public class ContextProvider extends ContextThemeWrapper {
    public ContextProvider(Context base, int themeResId) {
        super(base, themeResId);
    }
}
