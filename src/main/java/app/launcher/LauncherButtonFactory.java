/*
 * Creates launcher items tied to the stored context and launcher through a static helper whose
 * config mask picks which arguments get defaults. Bit 4 is never tested, so callback always passes
 * through unchanged, and the trailing item arguments are fixed.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;

public final class LauncherButtonFactory {
    public final Context context;
    public final Groups launcher;

    public LauncherButtonFactory(Context context, Groups launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    // Each bit of config makes the matching argument fall back to its default value.
    public static LauncherItem createButton(LauncherButtonFactory factory, String label, int callback, Function2 icon, ActionFunction onClick, int config) {

        int titleRes;
        if ((config & 1) != 0) {
            titleRes = 0;
        } else {
            titleRes = R.string.niagara_button;
        }
        if ((config & 2) != 0) {
            // This runs after titleRes is chosen, so config 2 alone resolves the niagara_button
            // string as the label.
            label = factory.context.getString(titleRes);
        }

        // Example: config 8 with callback 5 gives BitmapIcon(5, null), and config 8 with callback
        // 0 gives DefaultIcon(2, 1, null).
        if ((config & 8) != 0) {
            if (callback != 0) {
                icon = new BitmapIcon(callback, null);
            } else {
                icon = new DefaultIcon(2, 1, null);
            }
        }

        if ((config & 0x10) != 0) {
            onClick = null;
        }

        return new LauncherItem(factory.launcher, titleRes, label, callback, icon, onClick, 0, false, null, 256);
    }
}
