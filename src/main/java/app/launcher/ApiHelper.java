/*
 * Wraps single Android platform calls on audio profiles, vibrators, wallpaper colors, window
 * insets, widget and accessibility info, domain verification state, content info builders,
 * StrictMode policies and render effects as static methods. Each method does one thing: a cast, a
 * field read or one call on its argument, and returns that result unchanged. Callers narrow plain
 * Object system services through the as... casts, then pass the typed values to the other
 * wrappers; nothing is stored between calls.
 */
package app.launcher;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.graphics.RenderEffect;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.Map;

public abstract class ApiHelper {
    /**
     * A null argument comes back as null; an object of any other type makes the cast throw
     * ClassCastException.
     */
    public static AudioProfile asAudioProfile(Object object) {
        return (AudioProfile)object;
    }

    public static void clearRenderEffect(ViewGroup group) {
        group.setRenderEffect(null);
    }

    /**
     * Only registers the check on the builder; the policy still has to be built and installed
     * before violations are detected.
     */
    public static void enableIncorrectContextUseCheck(StrictMode.VmPolicy.Builder builder) {
        builder.detectIncorrectContextUse();
    }

    public static void enableUnsafeIntentLaunchCheck(StrictMode.VmPolicy.Builder builder) {
        builder.detectUnsafeIntentLaunch();
    }

    public static int[] getChannelMasks(AudioProfile audioProfile) {
        return audioProfile.getChannelMasks();
    }

    public static int getColorHints(WallpaperColors wallpaperColors) {
        return wallpaperColors.getColorHints();
    }

    public static Vibrator getDefaultVibrator(VibratorManager vibratorManager) {
        return vibratorManager.getDefaultVibrator();
    }

    public static int getEncapsulationType(AudioProfile audioProfile) {
        return audioProfile.getEncapsulationType();
    }

    public static int getFormat(AudioProfile audioProfile) {
        return audioProfile.getFormat();
    }

    public static Map getHostToStateMap(DomainVerificationUserState domainVerificationUserState) {
        return domainVerificationUserState.getHostToStateMap();
    }

    public static int getSource(android.view.ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    /**
     * Position 0 is the platform's top-left corner; the result is null when the display reports no
     * rounded corner there.
     */
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    /**
     * Position 1 is the platform's top-right corner.
     */
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static int getTargetCellHeight(AppWidgetProviderInfo providerInfo) {
        return providerInfo.targetCellHeight;
    }

    public static boolean isAccessibilityTool(AccessibilityServiceInfo accessibilityServiceInfo) {
        return accessibilityServiceInfo.isAccessibilityTool();
    }

    public static ContentInfo buildContentInfo(android.view.ContentInfo.Builder builder) {
        return builder.build();
    }

    /**
     * The int is the content source; the builder is then filled through the setter wrappers below
     * and finished with buildContentInfo.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int n) {
        return new android.view.ContentInfo.Builder(clipData, n);
    }

    public static DomainVerificationManager asDomainVerificationManager(Object object) {
        return (DomainVerificationManager)object;
    }

    /**
     * These setters change the builder in place and ignore the builder it returns, so they can be
     * called in any order before building.
     */
    public static void setExtras(android.view.ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setFlags(android.view.ContentInfo.Builder builder, int n) {
        builder.setFlags(n);
    }

    public static void setLinkUri(android.view.ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setRenderEffect(ViewGroup viewGroup, RenderEffect renderEffect) {
        viewGroup.setRenderEffect(renderEffect);
    }

    public static VibratorManager asVibratorManager(Object object) {
        return (VibratorManager)object;
    }
}
