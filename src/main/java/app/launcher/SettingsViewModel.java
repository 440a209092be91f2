/*
 * Backs the settings screens. It builds the root SettingsScreen2 from dependencies taken out of
 * the Koin root scope and keeps track of which panel is current. showItemTransition swaps the
 * panel, animates the screen change when an activity is attached, and reports each screen title to
 * analytics once per view model. onCleared releases the root screen.
 */
package app.launcher;

import android.app.Application;
import android.view.View;
import androidx.lifecycle.ViewModel;
import de.Maxr1998.modernpreferences.Preference;

import dralalio.launcher.settings.SettingsActivity;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SettingsViewModel extends ViewModel implements KoinComponent {
    public static final SettingsViewModelCompanion Companion = new SettingsViewModelCompanion();
    public SettingsActivity activity;
    public SettingsPreferenceListener currentPanel;
    public final LinkedHashSet seenKeys;
    public final AnalyticsTracker tracker;
    public final SettingsScreen2 contentLoader;

    public SettingsViewModel(Application application) {
        super();
        // These are process-wide preference limits: titles get up to 2 lines and summaries up to
        // 4.
        Preference.Config.INSTANCE.setTitleMaxLines(2);
        Preference.Config.INSTANCE.setSummaryMaxLines(4);
        this.seenKeys = new LinkedHashSet();
        // Both lookups go through the global Koin context, so Koin must be started before this
        // view model is created.
        SettingsDependencies settingsDependencies = (SettingsDependencies) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsDependencies.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        this.tracker = analyticsTracker;
        LauncherBundle errorHandler = settingsDependencies.errorHandler;
        SettingsBundle clock = settingsDependencies.clock;
        Network2 networkClient = settingsDependencies.network;
        DependencySnapshot dependencySnapshot = settingsDependencies.snapshot;
        ScreenComponents theme = settingsDependencies.theme;
        ComponentBundle componentBundle = settingsDependencies.bundle;
        Pair valuePair = settingsDependencies.pair;
        LicenseChecker licenseChecker = settingsDependencies.licenseChecker;
        this.contentLoader = new SettingsScreen2(networkClient, dependencySnapshot, theme, componentBundle, errorHandler, clock, valuePair, licenseChecker);
        // The root screen is the first panel, and later transitions replace it.
        this.currentPanel = contentLoader;
    }

    public final void showItemTransition(ScreenRef itemEvent) {
        SettingsPreferenceListener baseScreen = (SettingsPreferenceListener) itemEvent.preferences;
        // The panel is recorded before the activity check, so it changes even when no activity is
        // attached and nothing is animated.
        this.currentPanel = baseScreen;
        SettingsActivity settingsActivity = this.activity;
        if (settingsActivity != null) {
            SettingsScreen settingsScreen = settingsActivity.settingsScreen;
            if (settingsScreen == null) {
                settingsScreen = null;
            }
            settingsScreen.animateOut();
            View rootView = (settingsActivity.settingsScreen = ((SettingsPreferenceListener) itemEvent.preferences)
                    .createScreen(settingsActivity, itemEvent)).rootView;
            // The new screen starts transparent and slightly shrunk. After a 250 ms delay it fades
            // and scales to full size over 400 ms, while the old screen animates out.
            rootView.setAlpha(0.0F);
            rootView.setScaleX(0.9345794F);
            rootView.setScaleY(0.9345794F);
            rootView.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setStartDelay(250L).setDuration(400L)
                    .setInterpolator(MotionCurves.emphasizedDecelerate).withLayer();
        }
        String title = baseScreen.getTitle();
        if (title != null) {
            LinkedHashSet linkedHashSet = this.seenKeys;
            // seenKeys lets tracking fire only on the first visit to each title, and a null title
            // is never tracked.
            if (!linkedHashSet.contains(title)) {
                linkedHashSet.add(title);
                ActionDispatcher.trackEvent(this.tracker, title);
            }
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCleared() {
        this.contentLoader.release();
    }
}
