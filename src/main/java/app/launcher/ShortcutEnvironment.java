/*
 * Holds a Context and a Marker3 helper in final fields set once by the constructor.
 */
package app.launcher;

import android.content.Context;

public final class ShortcutEnvironment {
    public final Marker3 helper;
    public final Context context;

    public ShortcutEnvironment(Context context, Marker3 helper) {
        this.context = context;
        this.helper = helper;
    }
}
