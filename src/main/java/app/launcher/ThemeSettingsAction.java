/*
 * Fills a settings sheet for one of two theme color options, and the constructor used decides
 * which. invoke receives the sheet builder, sets its title, adds one switch tile per mode with
 * labels from the ThemeModeController, and calls refreshMatching with index. The background
 * variant then adds an entry for using black as the dark theme, bound to the theme manager's
 * setting. The wallpaper variant instead adds a custom item built from index and the controller.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ThemeSettingsAction implements Function1 {
    // Selects which sheet apply() builds: 0 for the background color mode, 1 for the on-wallpaper color mode
    public final int variant;
    /**
     * Mode value passed to refreshMatching and, in variant 1, to ThemeModeCallback.
     */
    public final int index;
    public final ThemeModeController labelProvider;

    /**
     * Argument order picks the variant: (int, controller) builds the wallpaper sheet, variant 1.
     */
    public ThemeSettingsAction(int index, ThemeModeController labelProvider) {
        this.variant = 1;
        this.index = index;
        this.labelProvider = labelProvider;
    }

    /**
     * (controller, int) builds the background sheet, variant 0.
     */
    public ThemeSettingsAction(ThemeModeController labelProvider, int index) {
        this.variant = 0;
        this.labelProvider = labelProvider;
        this.index = index;
    }

    @Override // app.launcher.Action
    public final Object invoke(Object obj) {
        // Both branches return UnitValue.INSTANCE as the Function1 result.
        UnitValue unitValue = UnitValue.INSTANCE;
        int index = this.index;
        ThemeModeController providers = this.labelProvider;
        switch (this.variant) {
            case 0:
                SupportDialogState sheetBuilder = (SupportDialogState) obj;
                Context sheetContext = sheetBuilder.context;
                sheetBuilder.setTitle(sheetContext.getText(R.string.pref_background_color_mode), null);
                // Tiles are added in the order 0, 3, 2, 1, so when the flag is on the hybrid
                // option is second, and the tile labelled as image is always last.
                CharSequence disableLabel = providers.getBackgroundColorLabel(0);
                Dialogs.addSwitchTile(sheetBuilder, 0, disableLabel, null, null, null, null, false, false, null, null, 1020);
                // Mode 3 appears only when hybridBackground is on, and its label comes from a
                // string resource rather than from the controller.
                if (FeatureFlags.hybridBackground) {
                    CharSequence hybridLabel = sheetContext.getText(R.string.background_color_hybrid);
                    Dialogs.addSwitchTile(sheetBuilder, 3, hybridLabel, null, null, null, null, false, false, null, null, 1020);
                }
                CharSequence colorLabel = providers.getBackgroundColorLabel(2);
                Dialogs.addSwitchTile(sheetBuilder, 2, colorLabel, null, null, null, null, false, false, null, null, 1020);
                CharSequence imageLabel = providers.getBackgroundColorLabel(1);
                Dialogs.addSwitchTile(sheetBuilder, 1, imageLabel, null, null, null, null, false, false, null, null, 1020);
                // Runs after every tile has been added, so index can match any of them, including
                // 3.
                sheetBuilder.refreshMatching(index);
                // Reads useBlackAsDarkTheme from themeStore cast to ThemeManager, so a themeStore
                // of another type throws ClassCastException.
                Dialogs.showMessageDialog(sheetBuilder, -1, sheetContext.getText(R.string.pref_use_black_as_dark_theme), sheetContext.getText(R.string.pref_use_black_as_dark_theme_summary), null, null, ((ThemeManager) providers.themeStore).useBlackAsDarkTheme, 440);
                return unitValue;
            default:
                SupportDialogState sheetBuilder2 = (SupportDialogState) obj;
                sheetBuilder2.setTitle(sheetBuilder2.context.getText(R.string.pref_on_wallpaper_color_mode), null);
                // Modes 0, 1 and 2 in that order, each labelled by getTextColorLabel with the same
                // value.
                Iterator modeIterator = CollectionsKt.listOf(new Integer[]{0, 1, 2}).iterator();
                while (modeIterator.hasNext()) {
                    int modeValue = ((Number) modeIterator.next()).intValue();
                    Dialogs.addSwitchTile(sheetBuilder2, modeValue, providers.getTextColorLabel(modeValue), null, null, null, null, false, false, null, null, 1020);
                }
                sheetBuilder2.refreshMatching(index);
                // The custom item gets the same index and controller as this action.
                Dialogs.addCustomItem(sheetBuilder2, new ThemeModeCallback(index, providers));
                return unitValue;
        }
    }
}
