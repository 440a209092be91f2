/*
 * Wraps a live ShortcutInfo as a LaunchableItem: most getters pass straight through to it, getRank
 * asks the profile cache for the user's serial, and getIcon loads the drawable through the host's
 * LauncherApps. Nothing is cached, so each call reads the current ShortcutInfo.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

import java.util.Set;

import launcher.TrackerHost;

/**
 * A shortcut as LauncherApps publishes it now (TrackerHost.queryShortcuts), with the same keys as
 * the stored ShortcutItem: id is the package, action the shortcut id and rank the user serial.
 */
public final class ShortcutInfoItem implements LaunchableItem {
    public final UserProfileCache profiles;
    public final TrackerHost host;
    public final ShortcutInfo info;

    public ShortcutInfoItem(UserProfileCache profiles, TrackerHost host, ShortcutInfo info) {
        this.profiles = profiles;
        this.host = host;
        this.info = info;
    }

    @Override
    public final String getId() {
        return info.getPackage();
    }

    @Override
    public final String getAction() {
        return info.getId();
    }

    /**
     * Same value as getId; both return the package.
     */
    @Override
    public final String getPackageName() {
        return info.getPackage();
    }

    @Override
    public final ComponentName getComponent() {
        return info.getActivity();
    }

    /**
     * Serial number of the shortcut's user profile, looked up on every call.
     */
    @Override
    public final long getRank() {
        return profiles.getSerialNumber(info.getUserHandle());
    }

    @Override
    public final CharSequence getShortLabel() {
        return info.getShortLabel();
    }

    @Override
    public final CharSequence getLongLabel() {
        return info.getLongLabel();
    }

    @Override
    public final CharSequence getDisabledMessage() {
        return info.getDisabledMessage();
    }

    @Override
    public final Set<String> getCategories() {
        return info.getCategories();
    }

    @Override
    public final Intent[] getIntents() {
        return info.getIntents();
    }

    /**
     * Reports the shortcut's last-changed timestamp under the last-used name.
     */
    @Override
    public final long getLastUsed() {
        return info.getLastChangedTimestamp();
    }

    /**
     * Every other bit stays 0; a manifest or pinned shortcut reports 0.
     */
    @Override
    public final int getFlags() {
        // Bit 2 marks a dynamic shortcut, as in ShortcutItem.
        return info.isDynamic() ? 2 : 0;
    }

    @Override
    public final boolean isEnabled() {
        return info.isEnabled();
    }

    /**
     * Dynamic shortcuts also report flag value 2 in getFlags.
     */
    @Override
    public final boolean isDynamic() {
        return info.isDynamic();
    }

    /**
     * Pinnability follows the enabled state alone, so a disabled shortcut is reported unpinnable.
     */
    @Override
    public final boolean isPinnable() {
        return info.isEnabled();
    }

    @Override
    public final boolean isVisible() {
        // Pinned-only shortcuts are not offered in the app's shortcut list.
        return info.isDynamic() || info.isDeclaredInManifest();
    }

    /**
     * density goes straight to LauncherApps as the requested icon density.
     */
    @Override
    public final Drawable getIcon(int density) {
        return host.launcherApps.getShortcutIconDrawable(info, density);
    }
}
