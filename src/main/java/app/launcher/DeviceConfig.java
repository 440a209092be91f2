package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The large-screen layout settings (InstanceFactory case 26 fills them from the preferences and
 * registers this object, so they follow later changes). A screen counts as large from a smallest
 * width of 600dp.
 */
public final class DeviceConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    public boolean use2cLayoutOnLargeScreen = true;
    public boolean homeWidgetTwoColumnsOnLargeScreen = true;

    public final boolean isTablet(Context context) {
        return this.use2cLayoutOnLargeScreen && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN".equals(key)) {
            this.use2cLayoutOnLargeScreen = preferences.getBoolean(key, true);
        } else if ("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN".equals(key)) {
            this.homeWidgetTwoColumnsOnLargeScreen = preferences.getBoolean(key, true);
        }
    }
}
