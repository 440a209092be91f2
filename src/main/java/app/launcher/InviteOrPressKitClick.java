package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

/**
 * Click on a community entry: type 0 opens the invite-a-friend sheet of the invite manager, type
 * 1 opens the press kit.
 */
public final class InviteOrPressKitClick implements Resolvable {
    public final int type;
    public final CommunityPrefScreen owner;

    public InviteOrPressKitClick(CommunityPrefScreen owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
        CommunityPrefScreen screen = this.owner;
        switch (this.type) {
            case 0: {
                CoroutineLauncher.trackPreference(screen.navigator, "pref_invite");
                screen.inviteConfig.showInviteDialog();
                return false;
            }
            default: {
                Context context = screen.context;
                String link = context.getString(R.string.press_kit_link);
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), context, preferenceHolder.itemView);
                CoroutineLauncher.trackPreference(screen.navigator, "pref_press_kit");
                return false;
            }
        }
    }
}
