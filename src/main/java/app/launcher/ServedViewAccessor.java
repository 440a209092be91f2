/*
 * Abstract access to an InputMethodManager's served view: fetch it as a View or Object, or clear
 * it, reporting success.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class ServedViewAccessor {
    public abstract View getServedView(InputMethodManager inputMethodManager);

    public abstract boolean clearServedView(InputMethodManager inputMethodManager);

    public abstract Object getServedObject(InputMethodManager inputMethodManager);
}
