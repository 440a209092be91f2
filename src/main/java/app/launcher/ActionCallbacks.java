/*
 * Adapts a LauncherSection to two preference-row callbacks: accepting a row posts a
 * SearchSettingsCallback to the section's repository event bus and then answers false, while
 * selecting a row triggers the section's easter-egg host with its sourceId and answers true.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

public final class ActionCallbacks implements Resolvable, SelectionListener {

    public final LauncherSection host;

    public ActionCallbacks(LauncherSection launcherSection) {
        this.host = launcherSection;
    }

    @Override
    public boolean accepts(PreferencesAdapter.ViewHolder target) {
        AppComponents3 components = this.host.components;
        components.getClass();
        SearchSettingsCallback callback = new SearchSettingsCallback(components, 0);
        ((EventBus) components.repository).post(callback);
        return false;
    }

    @Override
    public boolean onSelect(PreferencesAdapter.ViewHolder target, boolean moving) {
        LauncherSection section = this.host;
        ((EasterEggHost) section.easterEggHost).trigger(section.sourceId);
        return true;
    }
}
