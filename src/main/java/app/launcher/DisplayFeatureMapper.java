/*
 * Turns the window layout info that the activity reports into a DispatchEvent holding only valid
 * fold and hinge features. getDisplayFeatures picks a window-bounds provider and a bounds option
 * from the API level and reads the current area. It rejects API levels below 29. collectFeatures
 * then runs each folding feature through mapFoldingFeature, which drops unknown types, unknown
 * states and bounds that don't span the area.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class converting the display features of a {@link WindowLayoutInfo}
 * into folding features relative to the current window bounds.
 */
public abstract class DisplayFeatureMapper {

    public static DispatchEvent getDisplayFeatures(HomeActivity activity, WindowLayoutInfo info) {
        final int sdkInt = Build.VERSION.SDK_INT;
        WindowKey option;
        // API 34 and up uses WindowMetricsHelper.legacy as the bounds option, and lower levels use
        // WindowKeys.tertiary.
        if (sdkInt >= 34) {
            option = WindowMetricsHelper.legacy;
        } else {
            option = WindowKeys.tertiary;
        }

        ArrayUtils.checkFlags(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});

        WindowMetricsProvider windowMetricsProvider = ProviderDefaults.DEFAULT;
        WindowMetricsProvider windowLegacyProvider = WindowBoundsProvider.LEGACY;
        WindowMetricsProvider windowMetricsCalculator = WindowMetricsHelper.modern;

        // Provider choice: API 34 and up gets WindowMetricsHelper.modern, API 30 to 33 gets
        // WindowBoundsProvider.LEGACY, and API 30 and up reads getCurrentBounds.
        if (sdkInt >= 30) {
            if (sdkInt >= 34) {
                windowMetricsProvider = windowMetricsCalculator;
            } else {
                if (sdkInt >= 30) {
                    windowMetricsProvider = windowLegacyProvider;
                }
            }
            WindowArea currentArea = windowMetricsProvider.getCurrentBounds(activity, option);
            return collectFeatures(currentArea, info);
        } else if (sdkInt >= 29) {
            if (sdkInt >= 34) {
                windowMetricsProvider = windowMetricsCalculator;
            } else if (sdkInt >= 30) {
                windowMetricsProvider = windowLegacyProvider;
            }
            return collectFeatures(windowMetricsProvider.getBounds(activity, option), info);
        } else {
            throw new UnsupportedOperationException("Display Features are only supported after Q. " +
                    "Display features for non-Activity contexts are not expected " +
                    "to be reported on devices running Q.");
        }
    }

    /**
     * Returns null for any type other than fold or hinge, and for any state other than flat or
     * half-opened. The area's bounds are used only to validate the feature's size.
     */
    public static FoldingInfo mapFoldingFeature(WindowArea area, FoldingFeature
            feature) {
        FoldType type;
        switch (feature.getType()) {
            case FoldingFeature.TYPE_FOLD:
                type = FoldType.FOLD;
                break;
            case FoldingFeature.TYPE_HINGE:
                type = FoldType.HINGE;
                break;
            default:
                return null;
        }
        FoldState state;
        switch (feature.getState()) {
            case FoldingFeature.STATE_FLAT:
                state = FoldState.FLAT;
                break;
            case FoldingFeature.STATE_HALF_OPENED:
                state = FoldState.HALF_OPENED;
                break;
            default:
                return null;
        }

        ScreenRect featureBounds = new ScreenRect(feature.getBounds());

        ScreenRect windowBounds = area.bounds;
        // Example with a 1080x2400 window: a feature from (0,1200) to (1080,1200) is 1080 wide and
        // 0 tall, so it is kept. A 0x0 feature is dropped, and so is a full 1080x2400 feature.
        Rect windowRect = new Rect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom);
        // Ignore display features without any extent
        if ((featureBounds.bottom - featureBounds.top != 0 || featureBounds.right - featureBounds.left != 0)
                // Display feature must be equal to the width or height of the current display area.
                && (featureBounds.right - featureBounds.left == windowRect.width()
                        || featureBounds.bottom - featureBounds.top == windowRect.height())
                // The display feature must reach the display area's size in at least one dimension.
                && (featureBounds.right - featureBounds.left >= windowRect.width()
                        || featureBounds.bottom - featureBounds.top >= windowRect.height())
                // The hinge bounds cannot be the same as the current width and height.
                && (featureBounds.right - featureBounds.left != windowRect.width()
                        || featureBounds.bottom - featureBounds.top != windowRect.height())) {
            // The returned rect is built from the feature's raw bounds, not shifted by the
            // window's origin.
            return new FoldingInfo(new ScreenRect(feature.getBounds()), type, state);
        }

        return null;
    }

    /**
     * Non-folding display features and rejected folds are skipped, so an info with none yields an
     * event around an empty list.
     */
    public static DispatchEvent collectFeatures(
            WindowArea area,
            WindowLayoutInfo info) {
        List<DisplayFeature> displayFeatures = info.getDisplayFeatures();
        ArrayList<FoldingInfo> features = new ArrayList<>();
        for (DisplayFeature displayFeature : displayFeatures) {
            FoldingInfo foldingInfo = null;
            if (displayFeature instanceof FoldingFeature) {
                foldingInfo = mapFoldingFeature(area, (FoldingFeature) displayFeature);
            }
            if (foldingInfo != null) {
                features.add(foldingInfo);
            }
        }

        return new DispatchEvent(features);
    }
}
