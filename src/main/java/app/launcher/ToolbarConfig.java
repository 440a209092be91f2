/*
 * Mirrors five toolbar visibility preferences into fields and turns them into a clamped top
 * padding for the favorites area. The constructor reads the booleans once and registers the object
 * as a preference listener. Each later change to one of those keys updates its field, then routes
 * through computePadding and setPaddingPx. setPaddingPx keeps the pixel value, stores it as a
 * fraction of the clamped default padding, and notifies configListeners. Until screenHeight and
 * the insets are assigned, computePadding has no room above its minimum and returns that minimum.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.core.graphics.Insets;

import dralalio.launcher.R;

import java.util.List;
import androidx.core.math.MathUtils;

// Observes toolbar-related prefs (SHOW_CLOCK, SHOW_CALENDAR, SHOW_BATTERY,
// WEATHER_ENABLED, SWAP_CLOCK_WITH_WIDGET), recomputes the home top padding
// when they change, and notifies configListeners.
public final class ToolbarConfig implements SharedPreferences.OnSharedPreferenceChangeListener,
        SearchContext {

    public static final ControllerFactory Companion = new ControllerFactory();

    public boolean showClock;
    public boolean showCalendar;
    public boolean showBattery;
    public boolean weatherEnabled;
    public boolean swapClockWithWidget;

    /**
     * Last value given to setPaddingPx; it starts at 0 and each preference change recomputes from
     * it.
     */
    public int currentPaddingPx;
    public int rowCount;
    public int columnCount;
    public int defaultPaddingPx;
    public int maxPx;
    public int screenWidth;
    public LayoutState layoutState;

    public float density;
    /**
     * The vertical bound uses the larger top of spec and fallbackSpec, but only spec's bottom.
     */
    public Insets spec;
    public Insets fallbackSpec;
    public int screenHeight;

    public final Context context;
    public final SharedPreferences prefs;
    public final LazyValue lazyHost;
    public final ListenerList configListeners;
    public final TaskExecutor feedManager;
    public final PrefsObserver observerHelper;

    public ToolbarConfig(Context context, SharedPreferences prefs, TaskExecutor feedManager,
                         LazyValue lazyHost) {
        this.context = context;
        this.prefs = prefs;
        this.feedManager = feedManager;
        this.lazyHost = lazyHost;
        this.configListeners = new ListenerList();

        android.content.res.Resources resources = context.getResources();
        density = resources.getDisplayMetrics().density;
        // Both inset fields start as Insets.NONE, so the bound is plain screenHeight until they
        // are replaced.
        spec = Insets.NONE;
        fallbackSpec = spec;

        // Initialize preference values
        showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
        showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
        showBattery = prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
        weatherEnabled = prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        swapClockWithWidget = prefs.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);

        this.observerHelper = new PrefsObserver(this);
        // Registration comes after every field the callback touches has been read.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    // Default padding, kept between favorites_top_padding_min_default and home_screen_top_padding_max
    public final int clampPadding() {
        int anchorH = ShapeBase.getDimensionPixelOffsetValue(context, R.dimen.favorites_top_padding_min_default);
        int maxPadding = ShapeBase.getDimensionPixelOffsetValue(context, R.dimen.home_screen_top_padding_max);
        // If defaultPaddingPx was never assigned it is 0, so the lower resource bound is returned.
        return MathUtils.clamp(defaultPaddingPx, anchorH, maxPadding);
    }

    public final void setPaddingPx(int value) {
        currentPaddingPx = value;
        // Stored as a ratio to the clamped default, e.g. 120 px over 80 px gives 1.5.
        float paddingPercentage = (float) value / clampPadding();
        SharedPreferences.Editor editor = prefs.edit();
        // This key has no case in onSharedPreferenceChanged, so writing it from inside that
        // callback does not loop.
        editor.putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", paddingPercentage);
        editor.apply();
        configListeners.dispatch(new ConfigChangeEvent(20));
    }

    public final int computePadding(int currentPadding) {
        boolean clockEnabled = showClock;
        boolean otherEnabled = showCalendar || showBattery || weatherEnabled;

        int minRes;
        // Example: clock off and only battery on selects the single-row minimum. Both the clock
        // and another item select the default minimum. Swapping, or showing nothing, selects the
        // smallest one.
        if (swapClockWithWidget || !(clockEnabled || otherEnabled)) {
            minRes = R.dimen.favorites_top_padding_min;
        } else if (clockEnabled && otherEnabled) {
            minRes = R.dimen.favorites_top_padding_min_default;
        } else {
            minRes = R.dimen.favorites_top_padding_min_single_row;
        }

        int minPx = ShapeBase.getDimensionPixelOffsetValue(context, minRes);
        // Example: height 2000, tops 80 and 100, bottom 50 gives 2000 - 100 - 50 = 1850.
        int maxHeight = screenHeight - Math.max(spec.top, fallbackSpec.top) - spec.bottom;
        // When the screen leaves less room than the minimum, the upper bound becomes minPx, so the
        // range never inverts and the result is minPx.
        int effectiveMax = maxHeight >= minPx ? maxHeight : minPx;
        return MathUtils.clamp(currentPadding, minPx, effectiveMax);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key comes when the preferences are cleared. No field is reloaded then.
        if (key == null) return;
        switch (key) {
            case "dralalio.launcher.key.SHOW_CLOCK":
                // The defaults here match the ones the constructor uses.
                showClock = prefs.getBoolean(key, true);
                setPaddingPx(computePadding(currentPaddingPx));
                break;
            case "dralalio.launcher.key.SHOW_CALENDAR":
                showCalendar = prefs.getBoolean(key, true);
                setPaddingPx(computePadding(currentPaddingPx));
                break;
            case "dralalio.launcher.key.SHOW_BATTERY":
                showBattery = prefs.getBoolean(key, false);
                setPaddingPx(computePadding(currentPaddingPx));
                break;
            case "dralalio.launcher.key.WEATHER_ENABLED":
                weatherEnabled = prefs.getBoolean(key, false);
                setPaddingPx(computePadding(currentPaddingPx));
                break;
            case "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET":
                swapClockWithWidget = prefs.getBoolean(key, false);
                int size;
                if (swapClockWithWidget) {
                    List childNodes = ((AppListManager) feedManager).tagsNode.childNodes;
                    WidgetLayoutFinder widgetListHelper = SizedValue.Companion;
                    LayoutCoordinator layoutCoordinator = (LayoutCoordinator) lazyHost.getValue();
                    EmptyList container = EmptyList.INSTANCE;
                    widgetListHelper.getClass();
                    SizedValue sizedValue = WidgetLayoutFinder.find(layoutCoordinator, childNodes, container);
                    // If no widget is found, size is 0 and the padding is only re-clamped.
                    size = sizedValue != null ? sizedValue.size : 0;
                    // The widget's size is taken off the current padding before clamping, e.g. 300
                    // - 120 = 180, raised to minPx if lower.
                    setPaddingPx(computePadding(currentPaddingPx - size));
                } else {
                    // Turning the swap off resets to the clamped default instead of adding the
                    // widget size back.
                    size = clampPadding();
                    setPaddingPx(size);
                }
                break;
        }
    }
}
