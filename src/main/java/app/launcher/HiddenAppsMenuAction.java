/*
 * Opens the hidden-apps screen by posting a drawer command with argument 1 to the state live data
 * of the host held in `target`, moving the screen stack held by `menuHolder` to the given fragment
 * and sending the "menu_open_hidden_apps" event through `hiddenAppsState`. The other five fields
 * are only stored by the constructor.
 */
package app.launcher;

public final class HiddenAppsMenuAction {

    public final TaskExecutor launcher;
    public final AuthService pageModel;
    public final PrefsStore prefs;
    public final Updates handler;
    public final ColorPrefs target;
    public final LazyValue menuHolder;
    public final Analytics3 hiddenAppsState;
    public final LauncherComponent analytics;

    public HiddenAppsMenuAction(
            TaskExecutor launcher,
            AuthService pageModel,
            PrefsStore prefs,
            Updates handler,
            ColorPrefs target,
            LazyValue menuHolder,
            Analytics3 hiddenAppsState,
            LauncherComponent analytics
    ) {
        this.launcher = launcher;
        this.pageModel = pageModel;
        this.prefs = prefs;
        this.handler = handler;
        this.target = target;
        this.menuHolder = menuHolder;
        this.hiddenAppsState = hiddenAppsState;
        this.analytics = analytics;
    }

    public final void openHiddenApps(BaseFragment photoViewFragment) {
        // The cast throws ClassCastException if `target` is not an EasterEggHost.
        EasterEggHost host = (EasterEggHost) target;
        DrawerCommand command = new DrawerCommand(1);
        SingleEventLiveData events = host.stateLiveData;
        // The pending flag is raised before setValue is called, so it is already true when the
        // command is posted.
        events.pending.set(true);
        events.setValue(command);
        ((ScreenStackController) menuHolder.getValue()).transitionTo(photoViewFragment);
        ActionDispatcher.sendBundle(hiddenAppsState, "menu_open_hidden_apps");
    }

}
