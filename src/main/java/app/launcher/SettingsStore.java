package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the widget creator needs to describe an installed widget provider: the user profiles for
 * badged labels and serial numbers, the grid for spans, and the name resolver for categories.
 */
public final class SettingsStore {
    public final UserProfileCache profileCache;
    public final Object toolbarConfig;
    public final Object resolver;
    public final PackageManager packageManager;
    public final Context context;

    public SettingsStore(UserProfileCache profileCache, Object toolbarConfig, Object resolver, PackageManager packageManager, Context context) {
        this.profileCache = profileCache;
        this.toolbarConfig = toolbarConfig;
        this.resolver = resolver;
        this.packageManager = packageManager;
        this.context = context;
    }
}
