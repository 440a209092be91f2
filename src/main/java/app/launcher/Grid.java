/*
 * Lists the distinct package names whose activities answer an intent, using the context's
 * PackageManager. categoryIntent builds the intent to query for one launcher category. put stores
 * a resulting list in a caller's map under a numeric flag.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds which installed apps answer an intent, for sorting apps into categories.
 */
public final class Grid {
    public final PackageManager packageManager;

    public Grid(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /**
     * Package names of the activities that answer intent, each once, in resolve order.
     */
    public final List resolveActivities(Intent intent) {
        ArrayList packages = new ArrayList();
        // A flags value of 0 asks for no extra matching options.
        for (ResolveInfo info : this.packageManager.queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            // Entries without activity info are skipped, not treated as an error.
            String packageName = activityInfo != null ? activityInfo.packageName : null;
            // The contains check keeps only the first occurrence of each package, so the resolve
            // order is preserved.
            if (packageName != null && !packages.contains(packageName)) {
                packages.add(packageName);
            }
        }
        return packages;
    }

    public static Intent categoryIntent(String category) {
        // Builds an ACTION_MAIN intent whose selector carries the given category.
        return Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, category);
    }

    public static void put(Map map, long flag, List apps) {
        // The long flag is autoboxed to a Long key, so lookups must use Long keys as well.
        map.put(flag, apps);
    }
}
