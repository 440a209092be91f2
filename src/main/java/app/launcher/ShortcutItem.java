/*
 * Minimal LaunchableItem built from flags, two time stamps and two strings. Only these are
 * answered: id, package name, action, rank, last-used and installed-at times, the dynamic bit and
 * display text. Every other interface method throws UnsupportedOperationException, so callers must
 * stick to that subset.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

public final class ShortcutItem implements LaunchableItem {
    public final String packageName;
    public final long installedAt;
    public final String activityName;
    public final long lastUpdated;
    public final int flags;

    /**
     * The argument order (flags, installedAt, lastUpdated, packageName, activityName) differs from
     * the field order, so swapping the two longs or the two strings compiles silently.
     */
    public ShortcutItem(final int flags, final long installedAt, final long lastUpdated, final String packageName, final String activityName) {
        this.packageName = packageName;
        this.installedAt = installedAt;
        this.activityName = activityName;
        this.lastUpdated = lastUpdated;
        this.flags = flags;
    }

    @Override
    public final Set getCategories() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isDynamic() {
        // Tests only bit value 2: flags 3 gives true, flags 1 gives false.
        return (this.flags & 2) == 2;
    }

    @Override
    public final long getRank() {
        // The rank is lastUpdated, while getLastUsed returns installedAt, so the two longs feed
        // different orderings.
        return this.lastUpdated;
    }

    @Override
    public final boolean isVisible() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final CharSequence getShortLabel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isPinnable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getFlags() {
        // Throws even though flags is stored. Read the field or use isDynamic instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ComponentName getComponent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getId() {
        // The id is activityName, not packageName.
        return this.activityName;
    }

    @Override
    public final Intent[] getIntents() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEnabled() {
        throw new UnsupportedOperationException();
    }

    public final String getDisplayText() {
        return WorkUtils.getDisplayText(this);
    }

    @Override
    public final CharSequence getDisabledMessage() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final CharSequence getLongLabel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Drawable getIcon(final int iconDpi) {
        throw new UnsupportedOperationException();
    }

    public final long getInstalledAt() {
        return this.installedAt;
    }

    /**
     * ShortcutTask builds rows as (flags, time stamp, user, shortcut id, package name), so the
     * shortcut id stands in packageName and the time stamp in installedAt.
     */
    @Override
    public final String getAction() {
        return this.packageName;
    }

    @Override
    public final long getLastUsed() {
        // getInstalledAt and this method return the same field.
        return this.installedAt;
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final String toString() {
        // Both fields are masked as ***, so their values never reach logs through toString.
        return "Nos(p=***, p=***)";
    }
}
