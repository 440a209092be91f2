/*
 * Decides how a home key press is handled and reports whether it was consumed. A locked state
 * rejects the press outright. Otherwise the code asks the shared query state to switch to the home
 * screen. A forced press also cuts the pending chain and lets the screen stack dispatch its
 * current screen. The boolean result combines the update outcome, the forced flag and whether the
 * current screen's parent was cancelled.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;

public final class HomeKeyController {
    public static long lastEventTime;
    public static long lastHandledTime;
    public static final HomeKeyControllerCompanion Companion = new HomeKeyControllerCompanion();
    public final HomeActivity home;
    public final SharedPreferences prefs;
    public final CoroutineScopeHolder recentAppsState;
    public final ActivityLauncher dragController;
    public final Folder searchBarController;
    public final SearchContext dragLayerController;
    public final AudioTaskDefault lockState;
    public final ScreenStackController hotseatState;
    public final Animations workspaceBridge;
    public final Handler2 gestureHandler;
    public boolean checkSamsungRecentsGesture;
    public boolean recentAppsPending;
    public boolean isInitialized;
    public long pendingDelay;
    public long showDelayMs;

    public HomeKeyController(HomeActivity home, SharedPreferences prefs,
                             ActivityLauncher dragController, CoroutineScopeHolder recentAppsState, Handler2 gestureHandler, AudioTaskDefault lockState,
                             ScreenStackController hotseatState, Animations workspaceBridge, SearchContext dragLayerController,
                             Folder searchBarController) {
        this.home = home;
        this.prefs = prefs;
        this.dragController = dragController;
        this.recentAppsState = recentAppsState;
        this.gestureHandler = gestureHandler;
        this.lockState = lockState;
        this.hotseatState = hotseatState;
        this.workspaceBridge = workspaceBridge;
        this.dragLayerController = dragLayerController;
        this.searchBarController = searchBarController;
        // Set once here and never cleared in the shown code.
        isInitialized = true;
        // Defaults to true when the preference has never been written.
        checkSamsungRecentsGesture = prefs.getBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true);
    }

    public final boolean handleHomeKey(boolean forced) {
        // While locked the press is refused without touching any other state.
        if ((Boolean) lockState.locked.getValue()) {
            return false;
        }

        var queryApi = (QueryApi) recentAppsState;
        // For a forced press, the current chain node loses its link to later nodes before the
        // update runs, so only its head stays attached.
        if (forced) {
            var unwrappedChain = (ChainNode) queryApi.queryState.getValue();
            if (unwrappedChain != null)
                unwrappedChain.next = null;
        }

        // A non-forced press counts as handled as soon as the update reports a change. A forced
        // press continues even after a successful update.
        if (CoroutineLauncher.updateIfChanged(queryApi, null, true, ScreenType.HOME, 1) && !forced)
            return true;
        // Forced press with an active stack: the current screen is dispatched, and if that
        // dispatch returns false the lock is released. The method returns true either way.
        if (forced && hotseatState.active) {
            if (!hotseatState.dispatchCurrentScreen())
                lockState.releaseLock();
            return forced;
        }
        var backWrapper = hotseatState.currentScreen;
        // A cancelled parent makes the press consumed even when not forced. Otherwise the result
        // equals forced, so an unforced press with no change and no cancellation returns false.
        if (backWrapper.isParentCancelled())
            return true;
        return forced;
    }

}
