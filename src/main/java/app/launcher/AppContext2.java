package app.launcher;

import android.content.res.Resources;

/**
 * An icon pack's own resources and package name (ResourceHolder.theme): drawables and the
 * drawable.xml categories are looked up in them.
 */
public final class AppContext2 {
    public final String packageName;
    public final Resources resources;

    public AppContext2(String packageName, Resources resources) {
        this.packageName = packageName;
        this.resources = resources;
    }
}
