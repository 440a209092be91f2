package app.launcher;

import android.content.Context;

/**
 * The application context as the icon-pack lookup holds it (IconPackLoader2, LoadPackageInfo);
 * bound in ComponentRegistry under DrawerController.
 */
public final class HostContext implements DrawerController {
    public final Context context;

    public HostContext(Context context) {
        this.context = context;
    }
}
