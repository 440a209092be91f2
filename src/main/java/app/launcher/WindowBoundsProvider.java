/*
 * Supplies window bounds together with screen density. computeBounds asks the DialogHelper
 * singleton for an activity's bounds and the DensityProvider for density, while getCurrentBounds
 * and getWindowBounds read WindowManager.getCurrentWindowMetrics directly. DEFAULT and LEGACY are
 * two separate instances of this same class, so they behave alike.
 */
package app.launcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

import dralalio.launcher.ui.HomeActivity;

public final class WindowBoundsProvider implements MetricsCalculator, BoundsCallback {

    public static final WindowBoundsProvider DEFAULT = new WindowBoundsProvider();
    public static final WindowBoundsProvider LEGACY = new WindowBoundsProvider();

    @Override
    public BoundsResult computeBounds(Activity activity, DensityProvider provider) {
        DialogHelper helper = DialogHelper.getInstance();
        Rect bounds = helper.getWindowBounds(activity);
        RectBounds rectBounds = new RectBounds(bounds);
        // Density comes from the provider here, whereas getCurrentBounds takes it from the
        // resources' DisplayMetrics.
        float density = provider.density(activity);
        return new BoundsResult(rectBounds, density);
    }

    @Override
    public BoundsResult getCurrentBounds(HomeActivity homeActivity, DensityProvider provider) {
        // getCurrentWindowMetrics exists from API level 30, so this path needs Android 11 or
        // later.
        WindowManager wm = homeActivity.getSystemService(WindowManager.class);
        android.view.WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
        Rect bounds = windowMetrics.getBounds();
        android.content.res.Resources resources = homeActivity.getResources();
        android.util.DisplayMetrics dm = resources.getDisplayMetrics();
        // Scale from dp to px; a 440 dpi screen gives 440 / 160 = 2.75.
        float density = dm.density;
        return new BoundsResult(bounds, density);
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        android.view.WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
        // Bounds are in pixels and include areas under system bars, since no insets are
        // subtracted.
        return windowMetrics.getBounds();
    }
}
