package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;

/**
 * Click on a community entry: type 1 opens the Twitter page, type 0 (the share entry shown when
 * the invite entry is hidden) shares the app.
 */
public final class TwitterOrShareClick implements Resolvable {
    public final int type;
    public final CommunityPrefScreen owner;

    public TwitterOrShareClick(CommunityPrefScreen owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
        CommunityPrefScreen screen = this.owner;
        switch (this.type) {
            case 1: {
                Context context = screen.context;
                String link = context.getString(R.string.twitter_link);
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), context, preferenceHolder.itemView);
                CoroutineLauncher.trackPreference(screen.navigator, "pref_twitter");
                return false;
            }
            default: {
                // The share runs in the screen's scope (ShareSettingsCoroutine), so leaving the
                // screen cancels it.
                ActionDispatcher.dispatch(screen.preferenceStore,
                        (scope, completion) -> ShareSettingsCoroutineKt.shareSettings(screen, (Continuation) completion));
                return false;
            }
        }
    }
}
