/*
 * Gathers static pass-through wrappers over newer Android framework calls, including Person,
 * DisplayCutout, location, text links, network requests, ImageDecoder, accessibility nodes and
 * notification ranking. Each method forwards its arguments to the single platform call it names
 * and holds no state. Callers must check the API level before using any of them.
 */
package app.launcher;

import android.app.Person;
import android.content.ContentResolver;
import android.graphics.ImageDecoder;
import android.location.LocationManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.service.notification.NotificationListenerService;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextLinks;

public abstract class ApiCompat {
    public static Class personClass() {
        return Person.class;
    }

    /**
     * Takes Object so callers can test a value without declaring the DisplayCutout type, and a
     * null argument returns false.
     */
    public static boolean isDisplayCutout(Object obj) {
        return obj instanceof DisplayCutout;
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    public static int getEntityCount(TextLinks.TextLink textLink) {
        return textLink.getEntityCount();
    }

    /**
     * The string picks the entity type whose confidence is read from the link.
     */
    public static float getConfidenceScore(TextLinks.TextLink textLink, String str) {
        return textLink.getConfidenceScore(str);
    }

    /**
     * The int is a NetworkCapabilities capability constant, and hasTransport below takes a
     * transport constant the same way.
     */
    public static boolean hasCapability(NetworkRequest networkRequest, int i) {
        return networkRequest.hasCapability(i);
    }

    public static boolean hasTransport(NetworkRequest networkRequest, int i) {
        return networkRequest.hasTransport(i);
    }

    public static void setAllocator(ImageDecoder imageDecoder) {
        // The allocator constant is fixed here, so no caller can choose a different one.
        imageDecoder.setAllocator(1);
    }

    public static ImageDecoder.Source createImageSource(ContentResolver contentResolver, Uri uri) {
        return ImageDecoder.createSource(contentResolver, uri);
    }

    public static void setHeading(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setHeading(z);
    }

    public static void setPaneTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setPaneTitle(charSequence);
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getUserSentiment(NotificationListenerService.Ranking ranking) {
        return ranking.getUserSentiment();
    }
}
