package app.launcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

import dralalio.launcher.ui.HomeActivity;

/**
 * Window metrics and density lookups for activities.
 */
public final class WindowMetricsHelper implements WindowMetricsProvider, DensityProvider {

    /** Builds window metrics from the home activity's current window bounds and density. */
    @Override
    public WindowMetrics computeHomeMetrics(HomeActivity activity, DensityProvider c) {
        // The DensityProvider argument is unused here. Bounds and density both come from the
        // window manager, which is queried once for each.
        var windowManager = activity.getSystemService(WindowManager.class);
        return new WindowMetrics(
                windowManager.getCurrentWindowMetrics().getBounds(),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

    /**
     * Builds window metrics from the activity's window rectangle and the density reported by "c".
     */
    @Override
    public WindowMetrics computeMetrics(Activity activity, DensityProvider c) {
        // Unlike computeHomeMetrics, the density comes from "c", which may be another provider
        // than this one.
        Rect rect = DialogHelper.getInstance().getWindowRect_Exp(activity);
        var safeBounds = new ScreenRect(rect);
        float density = c.getDensity2(activity);
        return new WindowMetrics(safeBounds, density);
    }

    /** Reads the density from the activity's current window metrics. */
    @Override
    public float getDensity2(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    /**
     * Both instances are of the same class, so in this code "modern" and "legacy" behave the same.
     */
    public static final WindowMetricsHelper modern = new WindowMetricsHelper();

    public static final WindowMetricsHelper legacy = new WindowMetricsHelper();
}
