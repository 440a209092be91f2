/*
 * Passes reads and writes of a view's autofill importance straight to the platform View methods,
 * adding no logic of its own.
 */
package app.launcher;

import android.view.View;

public abstract class AutofillViewCompat {

    public static int getAutofillImportance(View view) {
        return view.getImportantForAutofill();
    }

    public static void setAutofillImportance(View view, int mode) {
        view.setImportantForAutofill(mode);
    }
}
