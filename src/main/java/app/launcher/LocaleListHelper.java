/*
 * Static one-line forwards to platform APIs, covering notification listener rebinds, wallpaper,
 * display HDR, animators, job content triggers, text locales, connectivity callbacks and streams,
 * so callers reach each call through a separate method.
 */
package app.launcher;

import android.animation.Animator;
import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;

import dralalio.launcher.notification.NotificationListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class LocaleListHelper {
    /**
     * Terminal operation; the stream cannot be reused afterwards.
     */
    public static void forEachStream(Stream stream, Consumer consumer) {
        stream.forEach(consumer);
    }

    /**
     * Has no body; calling it does nothing.
     */
    public static void noOp() {
    }

    public static void requestRebind(ComponentName name) {
        // Static platform call: asks the system to rebind the listener service for this component,
        // so no listener instance is needed.
        NotificationListenerService.requestRebind(name);
    }

    public static void requestUnbind(NotificationListener listener) {
        listener.requestUnbind();
    }

    public static boolean isSetWallpaperAllowed(WallpaperManager wallpaperManager) {
        return wallpaperManager.isSetWallpaperAllowed();
    }

    public static int setWallpaperStream(WallpaperManager wallpaperManager, InputStream inputStream, int which) throws IOException {
        // Passes no crop rectangle and true for allowBackup; which holds the system or lock
        // wallpaper flags, and the returned int is the wallpaper id.
        return wallpaperManager.setStream(inputStream, null, true, which);
    }

    public static int[] getHdrTypes(Display.HdrCapabilities capabilities) {
        return capabilities.getSupportedHdrTypes();
    }

    public static long getTotalDuration(Animator animator) {
        // Can be Animator.DURATION_INFINITE for animators that repeat endlessly.
        return animator.getTotalDuration();
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        // Flags such as JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS widen which content
        // changes trigger the job.
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        // Delay is in milliseconds, measured from the most recent content change.
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static LocaleList getTextLocales(TextPaint textPaint) {
        return textPaint.getTextLocales();
    }

    public static IntStream intRange(int end) {
        // Starts at 1, not 0, and excludes end: intRange(4) yields 1, 2, 3, and an end of 1 or
        // less gives an empty stream.
        return IntStream.range(1, end);
    }

    public static Object[] toArray(Stream stream) {
        // Terminal operation returning an Object array, so element types are not kept.
        return stream.toArray();
    }

    public static int getSuppressedVisualEffects(NotificationListenerService.Ranking ranking) {
        return ranking.getSuppressedVisualEffects();
    }

    public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCapabilityMonitor) {
        // The callback follows whatever network is the system default until it is unregistered.
        connectivityManager.registerDefaultNetworkCallback(networkCapabilityMonitor);
    }

    public static void forEachElement(Stream stream, Consumer consumer) {
        // Behaves the same as forEachStream.
        stream.forEach(consumer);
    }

    public static LocaleList asLocaleList(Object obj) {
        // Unchecked cast; throws ClassCastException for anything that is not a LocaleList.
        return (LocaleList) obj;
    }

    public static int hashCodeOf(LocaleList localeList) {
        return localeList.hashCode();
    }
}
