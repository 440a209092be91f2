/*
 * Holds an icon, label and package name that the constructor sets once; the fields are final.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class AppInfo2 {
    public final Drawable icon;
    public final CharSequence label;
    public final String packageName;

    public AppInfo2(Drawable drawable, CharSequence charSequence, String str) {
        this.icon = drawable;
        this.label = charSequence;
        this.packageName = str;
    }
}
