/*
 * Read-only view of a launchable entry: its id, action, package, component and intents, its short,
 * long and disabled labels, rank and last-used time, flags and state queries, and an icon for a
 * given screen density.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

public interface LaunchableItem {
    String getId();
    String getAction();
    String getPackageName();
    ComponentName getComponent();
    long getRank();
    CharSequence getShortLabel();
    CharSequence getLongLabel();
    CharSequence getDisabledMessage();
    Set<String> getCategories();
    Intent[] getIntents();
    long getLastUsed();
    int getFlags();
    boolean isEnabled();
    boolean isDynamic();
    boolean isPinnable();
    boolean isVisible();
    Drawable getIcon(int density);
}
