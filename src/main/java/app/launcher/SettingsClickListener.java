/*
 * Handles a click on one of two community preference rows, chosen by type. Type 0 opens the
 * discord_link string resource as a VIEW intent and tracks "pref_discord". Any other type tracks
 * "pref_credits" and moves linkStore to a CreditsPage. Both branches return false.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

public final class SettingsClickListener implements Resolvable {

    /**
     * Only 0 has its own branch, so 1 or any other value takes the credits path.
     */
    public final int type;
    public final CommunityPrefScreen owner;

    public SettingsClickListener(CommunityPrefScreen owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
        int i = this.type;
        CommunityPrefScreen obj = this.owner;
        switch (i) {
            case 0: {
                SettingsPreferenceListener listener = obj;
                Context context = listener.context;
                String discordAddress = context.getString(R.string.discord_link);
                // The resource string is parsed into a Uri and launched with the context, and the
                // clicked row's itemView is passed along.
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(discordAddress)), context, preferenceHolder.itemView);
                CoroutineLauncher.track(listener.navigator, "pref_discord");
                return false;
            }
            default: {
                CommunityPrefScreen section = obj;
                CoroutineLauncher.track(section.navigator, "pref_credits");
                // The CreditsPage takes the owner, kind, role and payload read from settingsStore
                // at click time, after the tracking call has run.
                section.linkStore.transitionTo(new CreditsPage(section.settingsStore.owner, section.settingsStore.kind, section.settingsStore.role, section.settingsStore.payload));
                return false;
            }
        }
    }
}
