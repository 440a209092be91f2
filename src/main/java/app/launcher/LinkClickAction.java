/*
 * A preference click handler that opens one of two external links in a viewing app and records
 * which preference was tapped. The index fixed at construction picks the link: 0 for translations,
 * anything else for the discussion group.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

public final class LinkClickAction implements Resolvable {
    public final int index;
    public final CommunityPrefScreen host;

    public LinkClickAction(CommunityPrefScreen pinnedSection, int i) {
        this.index = i;
        this.host = pinnedSection;
    }

    @Override // app.launcher.Resolvable
    public final boolean accepts(PreferencesAdapter.ViewHolder shutdownRequest) {
        // Every index other than 0 falls to the default branch, so 1 and 7 behave the same.
        switch (this.index) {
            case 0:
                SettingsPreferenceListener baseScreen = this.host;
                Context context = baseScreen.context;
                String string = context.getString(R.string.translations_link);
                // The link text comes from a string resource, is parsed to a Uri, and the clicked
                // item's view is passed with the context to the launcher.
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(string)), context, shutdownRequest.itemView);
                CoroutineLauncher.trackPreference(baseScreen.navigator, "pref_translations");
                // Both branches return false once the view intent is launched and the tap is
                // recorded under its preference key.
                return false;
            default:
                SettingsPreferenceListener baseScreen2 = this.host;
                Context context2 = baseScreen2.context;
                String string2 = context2.getString(R.string.telegram_discussion_group_link);
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(string2)), context2, shutdownRequest.itemView);
                CoroutineLauncher.trackPreference(baseScreen2.navigator, "pref_telegram");
                return false;
        }
    }
}
