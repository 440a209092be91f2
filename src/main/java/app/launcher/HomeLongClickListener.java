/*
 * Long-click handler for the home activity. It hands one of two activity views to the current
 * screen's SesameConfig through applyTo. The variant chosen at construction picks the view, and
 * every click is reported as handled.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeActivity activity;
    public final int variant;

    public HomeLongClickListener(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // 0 targets the add button, anything else the extended fab.
        int i = this.variant;
        boolean handled = true;
        // Any nonzero variant takes this branch. For example, variant 1 applies the config to
        // activity.extendedFab, while only 0 reaches the add button below.
        if (i != 0) {
            HomeActivityCompanion companion = HomeActivity.Companion;
            SesameConfig currentScreen = this.activity.getScreenController().currentScreen;
            CustomExtendedFab extendedFabOrNull = this.activity.extendedFab;
            // Assigning null to a null value leaves it unchanged, so applyTo may still receive a
            // null view.
            if (extendedFabOrNull == null) {
                extendedFabOrNull = null;
            }

            SesameConfig currentScreen1 = currentScreen;
            if (currentScreen == null) {
                currentScreen1 = null;
            }
            // With no current screen set, this call is made on null and throws
            // NullPointerException before any value is returned.
            currentScreen1.applyTo(extendedFabOrNull);
            return handled;
        }
        HomeActivityCompanion companion = HomeActivity.Companion;
        SesameConfig currentScreen2 = this.activity.getScreenController().currentScreen;
        FloatingActionButton addButton = this.activity.addButton;
        if (addButton == null) {
            addButton = null;
        }
        SesameConfig currentScreen3 = currentScreen2;
        if (currentScreen2 == null) {
            currentScreen3 = null;
        }
        currentScreen3.applyTo(addButton);
        // Returning true consumes the long press, so Android does not also deliver a regular click
        // to the view.
        return handled;
    }
}
