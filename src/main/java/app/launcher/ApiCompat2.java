/*
 * Static wrappers over Android framework APIs. They cover vibration primitive and effect checks
 * and composition steps, package install source, SDK extension levels, telephony display info,
 * process exit records, accessibility actions, outline paths, media route discovery, notification
 * channel parents and activity displays. Most methods pass their arguments to a single framework
 * call and return its result unchanged. getInstallSource differs: it turns the checked lookup
 * failure into an unchecked throw. The class is abstract, keeps no state and needs no particular
 * call order.
 */
package app.launcher;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.Path;
import android.media.RouteDiscoveryPreference;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.telephony.TelephonyDisplayInfo;
import android.view.Display;
import android.view.accessibility.AccessibilityNodeInfo;

import android.app.Activity;

import java.util.List;

public abstract class ApiCompat2
{
    /**
     * Returns one boolean per entry of types, in the same order, telling whether the vibrator can
     * play that primitive.
     */
    public static boolean[] checkPrimitivesSupported(Vibrator vibrator, int[] types) {
        return vibrator.arePrimitivesSupported(types);
    }
    
    /**
     * Scale 1.0 is the top of the 0 to 1 intensity range, so the primitive plays at full strength
     * with no added delay.
     */
    public static void addPrimitiveFullScale(VibrationEffect.Composition composition, int id) {
        composition.addPrimitive(id, 1.0f);
    }
    
    /**
     * Looks up the install source of the "dralalio.launcher" package; a missing package surfaces as
     * an unchecked exception.
     */
    public static InstallSourceInfo getInstallSource(final PackageManager packageManager) {
        try {
            return packageManager.getInstallSourceInfo("dralalio.launcher");
        } catch (PackageManager.NameNotFoundException e) {
            // rethrown unchecked, the method declares no exception
            throw sneakyThrow(e);
        }
    }
    
    // 1000000 is SdkExtensions.AD_SERVICES
    public static int getSdkExtensionLevel() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
    
    /**
     * Plain cast: a non-InstallSourceInfo argument throws ClassCastException, and null passes
     * through as null.
     */
    public static InstallSourceInfo asInstallSourceInfo(final Object o) {
        return (InstallSourceInfo)o;
    }
    
    public static int overrideNetworkType(final TelephonyDisplayInfo telephonyDisplayInfo) {
        return telephonyDisplayInfo.getOverrideNetworkType();
    }
    
    /**
     * Null package, pid 0 and maxNum 0 ask the framework for the caller's own records across all
     * pids, with no limit on the count.
     */
    public static List getHistoricalExitReasons(final ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
    
    public static void noOp() {
    }
    
    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(30);
    }

    // 31 is Build.VERSION_CODES.S
    public static int getExtensionVersionS() {
        return SdkExtensions.getExtensionVersion(31);
    }
    
    /**
     * The delay is in milliseconds, measured from the end of the previous primitive in the
     * composition.
     */
    public static void addPrimitiveWithScale(final VibrationEffect.Composition composition, final int primitiveId, final float scale, final int delay) {
        composition.addPrimitive(primitiveId, scale, delay);
    }
    
    public static AccessibilityNodeInfo.AccessibilityAction pressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    /**
     * Returns one support code per effect id in the array, in order, rather than a plain yes or
     * no.
     */
    public static int[] checkEffectsSupported(final Vibrator vibrator, final int[] array) {
        return vibrator.areEffectsSupported(array);
    }

    public static int exitReason(final ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getReason();
    }

    /**
     * The list becomes the builder's preferred route features despite its name, and false leaves
     * active scanning off.
     */
    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(final List paddingBounds) {
        return new RouteDiscoveryPreference.Builder(paddingBounds, false);
    }

    public static void setOutlinePath(final Outline outline, final Path path) {
        outline.setPath(path);
    }

    // primitive 1 is VibrationEffect.Composition.PRIMITIVE_CLICK
    public static void addPrimitiveAt(final VibrationEffect.Composition composition, final float scale, final int delay) {
        composition.addPrimitive(1, scale, delay);
    }

    public static AccessibilityNodeInfo.AccessibilityAction imeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static String parentChannelId(final NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    public static Display getActivityDisplay(final Activity themesActivity) {
        return themesActivity.getDisplay();
    }

    public static String installingPackageName(final InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getInstallingPackageName();
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can be thrown
     * without a throws clause. The cast is erased, so the original exception object propagates
     * unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)",
     * though the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
