/*
 * A click handler for two support links, chosen by linkType. It logs an analytics event, reads the
 * link from a string resource and opens it with a VIEW intent, using the host activity carried in
 * the first argument.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class SocialLinkClickHandler implements Function2 {
    public final SupportLinks context;
    public final SupportDialogState resources;
    public final int linkType;

    public SocialLinkClickHandler(SupportLinks supportLinks, SupportDialogState bottomSheetBuilder, int id) {
        this.linkType = id;
        this.context = supportLinks;
        this.resources = bottomSheetBuilder;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // linkType 0 selects the discussion-group link. Every other value, not just 1, falls to
        // the default branch.
        int i = this.linkType;
        SupportDialogState bottomSheetBuilder = this.resources;
        UnitValue unitValue = UnitValue.INSTANCE;
        SupportLinks supportLinks = this.context;
        switch (i) {
            case 0:
                // Telegram click listener
                ActionDispatcher.log(supportLinks.analytics, "pref_telegram");
                // The first argument must be an ActionHostState, or the cast throws
                // ClassCastException. The second argument is never read.
                HostActivity host = ((ActionHostState) obj).context;
                // Unit is passed as a format argument. Surplus format arguments are ignored, so a
                // link resource without placeholders comes back unchanged.
                Object[] args = new Object[]{unitValue};
                bottomSheetBuilder.getClass();
                String link = bottomSheetBuilder.context.getString(R.string.telegram_discussion_group_link, Arrays.copyOf(args, args.length));
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(link)), host, null);
                // Returns Unit, the usual no-result value for a Function2 used as a callback.
                return unitValue;
            default:
                // Discord click listener
                ActionDispatcher.log(supportLinks.analytics, "pref_discord");
                // This branch mirrors case 0 but logs pref_discord and reads the discord_link
                // resource instead.
                HostActivity host2 = ((ActionHostState) obj).context;
                Object[] args2 = new Object[]{unitValue};
                bottomSheetBuilder.getClass();
                String discordLink = bottomSheetBuilder.context.getString(R.string.discord_link, Arrays.copyOf(args2, args2.length));
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(discordLink)), host2, null);
                return unitValue;
        }
    }
}
