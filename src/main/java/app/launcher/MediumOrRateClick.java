package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

/**
 * Click on a community entry: type 1 opens the Medium blog, type 0 opens the app's store page to
 * rate it.
 */
public final class MediumOrRateClick implements Resolvable {
    public final int type;
    public final CommunityPrefScreen owner;

    public MediumOrRateClick(CommunityPrefScreen owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
        CommunityPrefScreen screen = this.owner;
        Context context = screen.context;
        switch (this.type) {
            case 1: {
                String link = context.getString(R.string.medium_link);
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), context, preferenceHolder.itemView);
                CoroutineLauncher.trackPreference(screen.navigator, "pref_medium");
                return false;
            }
            default: {
                Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, storePage), context, preferenceHolder.itemView);
                CoroutineLauncher.trackPreference(screen.navigator, "pref_rate");
                return false;
            }
        }
    }
}
