/*
 * Gathers static one-line wrappers, each forwarding to a single Android framework call on menu
 * items, notifications and channels, remote actions, icons, locations, view configuration,
 * broadcast receivers, services or drawables. Each method takes the object to act on as its first
 * argument. No state is shared, so the methods are independent and can be called in any order.
 */
package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewConfiguration;

public abstract class NotificationCompatHelper {
    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static Icon createAdaptiveBitmapIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager, String str) {
        // Returns null when no channel with this id exists, so callers must handle a missing
        // channel.
        return notificationManager.getNotificationChannel(str);
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        // The int is the modifier-key mask that goes with the shortcut character, as in
        // setNumericShortcut below.
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void createNotificationChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        // Creating a channel whose id already exists does not add a second channel.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static CharSequence getTitle(RemoteAction remoteAction) {
        return remoteAction.getTitle();
    }

    public static void setNumericShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    public static Drawable createAdaptiveIconDrawable(BitmapDrawable bitmapDrawable) {
        // The background layer is null, so the adaptive drawable has only the bitmap as its
        // foreground.
        return new AdaptiveIconDrawable(null, bitmapDrawable);
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        // Call this before getSpeedAccuracyMetersPerSecond, whose value has meaning only when this
        // returns true.
        return location.hasSpeedAccuracy();
    }

    public static Icon getIcon(RemoteAction remoteAction) {
        return remoteAction.getIcon();
    }

    public static void clearShortcutId(Notification.Builder builder) {
        // Passing null leaves the notification with no shortcut id.
        builder.setShortcutId(null);
    }

    public static void setBadgeIconType(Notification.Builder builder) {
        // Zero is Notification.BADGE_ICON_NONE, so this always asks for no badge icon, whatever
        // was set before.
        builder.setBadgeIconType(0);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        // The string is the id of the channel the notification will post to; that channel should
        // be created first with createNotificationChannel.
        return new Notification.Builder(context, str);
    }

    public static boolean hasVerticalAccuracy(Location location) {
        // Guards getVerticalAccuracyMeters in the same way hasSpeedAccuracy guards the speed
        // value.
        return location.hasVerticalAccuracy();
    }

    public static void clearSettingsText(Notification.Builder builder) {
        // Null clears any settings text on the builder.
        builder.setSettingsText(null);
    }

    public static PendingIntent getActionIntent(RemoteAction remoteAction) {
        return remoteAction.getActionIntent();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static void setTimeoutAfterZero(Notification.Builder builder) {
        // Always passes a timeout of zero milliseconds; no caller-supplied duration is accepted.
        builder.setTimeoutAfter(0L);
    }

    public static boolean hasBearingAccuracy(Location location) {
        // Guards getBearingAccuracyDegrees in the same way.
        return location.hasBearingAccuracy();
    }

    public static CharSequence getContentDescription(RemoteAction remoteAction) {
        return remoteAction.getContentDescription();
    }

    public static float getSpeedAccuracyMetersPerSecond(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static boolean isEnabled(RemoteAction remoteAction) {
        return remoteAction.isEnabled();
    }

    // Flag 2 registers the receiver as exported.
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 2);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        // Passes no flags, unlike registerExportedReceiver, which passes 2; both use no permission
        // and deliver on the given handler.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 0);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int i) {
        // The int is one of the Notification.GROUP_ALERT_ constants.
        builder.setGroupAlertBehavior(i);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // A service started this way must call startForeground soon after it starts.
        context.startForegroundService(intent);
    }

    public static float getVerticalAccuracyMeters(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static float getBearingAccuracyDegrees(Location location) {
        return location.getBearingAccuracyDegrees();
    }
}
