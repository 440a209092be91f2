/*
 * Builds the community settings subscreen. createScreen nests a new PreferenceScreen.Builder under
 * the parent builder and fills it with several kinds of row: social links, share or invite,
 * rating, translations, credits and press kit. It then builds the screen and attaches it to the
 * parent. Rows are chained through DialogActions.createTracked, which receives the builder, the
 * previously configured preference and the next key, and each chain ends with an explicit
 * addPreferenceItem. Every click listener receives this object, which gives it access to the
 * collaborators stored in the fields. A remote flag chooses between an invite row showing a
 * trial-day reward and a plain share row.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferenceScreen;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The superclass constructor receives the network dependency and the key "KEY_SCREEN_COMMUNITY".
 * The remaining constructor arguments are stored unchanged in the final fields below.
 */
public final class CommunityPrefScreen extends SettingsPreferenceListener {
    public final MetadataRecord settingsStore;
    public final Orientation orientation;
    public final ScreenStackController linkStore;
    /**
     * Supplies the remote config and the Context that createScreen reads when composing the invite
     * row summary.
     */
    public final ContinuationOwner inviteConfig;
    public final Mailer extras;

    public CommunityPrefScreen(final Network2 network, final MetadataRecord settingsStore, final Orientation orientation, final ScreenStackController linkStore, final ContinuationOwner inviteConfig, final Mailer extras) {
        super(network, "KEY_SCREEN_COMMUNITY");
        this.settingsStore = settingsStore;
        this.orientation = orientation;
        this.linkStore = linkStore;
        this.inviteConfig = inviteConfig;
        this.extras = extras;
    }

    /**
     * Returns a fixed string instead of resolving a string resource, unlike the titles set in
     * createScreen.
     */
    @Override
    public final String getTitle() {
        return "pref_screen_community";
    }

    @Override
    public final PreferenceScreen createScreen(final SettingsActivity settingsActivity, final PreferenceScreen.Builder preferenceScreenBuilder) {
        // The child builder is created from the parent builder and the inherited key. Nothing
        // reaches the parent until build() and addPreferenceItem at the end of this method.
        final PreferenceScreen.Builder preferenceScreenBuilder2 = new PreferenceScreen.Builder(preferenceScreenBuilder, this.key);
        preferenceScreenBuilder2.setTitleRes(R.string.pref_category_community);
        preferenceScreenBuilder2.setIconRes(R.drawable.ic_ip_act_hand_waving);
        preferenceScreenBuilder2.setCenterIcon(false);
        final Preference basePreference = new Preference("KEY_DISCORD");
        basePreference.setTitleRes(R.string.pref_discord);
        basePreference.setSummaryRes(R.string.pref_discord_summary_new);
        basePreference.setIcon(this.createIconItem(settingsActivity, R.drawable.ic_ip_app_com_discord, R.color.discord));
        // Each listener class on this screen is used for two different rows, told apart by the
        // second argument, 0 or 1. For example, SettingsClickListener serves this row with 0 and
        // the credits row with 1.
        basePreference.setClickListener(new SettingsClickListener(this, 0));
        final Preference tracked = DialogActions.createTracked(preferenceScreenBuilder2, basePreference, "KEY_TWITTER");
        tracked.setTitleRes(R.string.pref_twitter);
        tracked.setSummaryRes(R.string.pref_twitter_summary);
        tracked.setIcon(this.createIconItem(settingsActivity, R.drawable.ic_ip_app_com_twitter_android, R.color.twitter));
        tracked.setClickListener(new TwitterOrShareClick(this, 1));
        final Preference tracked2 = DialogActions.createTracked(preferenceScreenBuilder2, tracked, "KEY_MEDIUM");
        tracked2.setTitleRes(R.string.pref_medium);
        tracked2.setSummaryRes(R.string.pref_medium_summary);
        tracked2.setIcon(this.createIconItem(settingsActivity, R.drawable.ic_ip_app_com_medium_reader, R.color.medium));
        tracked2.setClickListener(new MediumOrRateClick(this, 1));
        final Preference tracked3 = DialogActions.createTracked(preferenceScreenBuilder2, tracked2, "KEY_TELEGRAM");
        tracked3.setTitleRes(R.string.pref_telegram_group);
        tracked3.setSummaryRes(R.string.pref_telegram_group_summary);
        tracked3.setIcon(this.createIconItem(settingsActivity, R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram));
        tracked3.setClickListener(new LinkClickAction(this, 1));
        // tracked3 ends the first chain, so it is added to the builder explicitly here.
        preferenceScreenBuilder2.addPreferenceItem(tracked3);
        // Intrinsics.areEqual tolerates a null flag value. The invite row is therefore shown
        // unless the flag is exactly Boolean.TRUE; a missing or false flag keeps it.
        if (!Intrinsics.areEqual(RemoteFlags.get("hide_invite_button"), Boolean.TRUE)) {
            final Preference basePreference2 = new Preference("KEY_SHARE_APP");
            basePreference2.setTitleRes(R.string.invite_a_friend);
            final ContinuationOwner inviteConfig = this.inviteConfig;
            final Integer trialDays = inviteConfig.remoteConfig.getInt("invite_reward_trial_days");
            // A missing config value falls back to 50 days. A configured value of 7 would pass 7
            // to DaysFormatter instead.
            final int days = (trialDays != null) ? trialDays : 50;
            final Context inviteContext = inviteConfig.context;
            // The formatted day count is nested twice. It is first placed into the reward
            // placeholder using the invite config's Context, and that result is then placed into
            // the description using this screen's context.
            basePreference2.setSummary(this.context.getString(R.string.invite_a_friend_description, inviteContext.getString(R.string.invite_reward_placeholder, DaysFormatter.formatDays(inviteContext, days))));
            basePreference2.setIconRes(R.drawable.ic_ip_act_ic_fluent_gift);
            basePreference2.setClickListener(new InviteOrPressKitClick(this, 0));
            preferenceScreenBuilder2.addPreferenceItem(basePreference2);
        } else {
            // This row uses the same key, KEY_SHARE_APP, as the invite row, so one row with that
            // key is added whichever branch runs.
            final Preference basePreference3 = new Preference("KEY_SHARE_APP");
            basePreference3.setTitleRes(R.string.pref_share);
            basePreference3.setIconRes(R.drawable.ic_ip_act_share);
            basePreference3.setClickListener(new TwitterOrShareClick(this, 0));
            preferenceScreenBuilder2.addPreferenceItem(basePreference3);
        }
        final Preference basePreference4 = new Preference("KEY_RATE");
        basePreference4.setTitle(this.context.getString(R.string.pref_rate));
        basePreference4.setIconRes(R.drawable.ic_ip_act_star);
        basePreference4.setClickListener(new MediumOrRateClick(this, 0));
        final Preference tracked4 = DialogActions.createTracked(preferenceScreenBuilder2, basePreference4, "KEY_TRANSLATIONS");
        tracked4.setTitleRes(R.string.pref_translations);
        tracked4.setIconRes(R.drawable.ic_ip_act_translate);
        tracked4.setClickListener(new LinkClickAction(this, 0));
        final Preference tracked5 = DialogActions.createTracked(preferenceScreenBuilder2, tracked4, "KEY_CREDITS");
        tracked5.setTitle(this.context.getString(R.string.pref_credits));
        tracked5.setIconRes(R.drawable.ic_ip_act_popcorn);
        tracked5.setClickListener(new SettingsClickListener(this, 1));
        final Preference tracked6 = DialogActions.createTracked(preferenceScreenBuilder2, tracked5, "KEY_PRESS_KIT");
        tracked6.setTitle(this.context.getString(R.string.pref_press_kit));
        tracked6.setIconRes(R.drawable.ic_ip_act_presentation);
        tracked6.setClickListener(new InviteOrPressKitClick(this, 1));
        // This explicit add closes the second chain, which runs from the rate row to the press kit
        // row.
        preferenceScreenBuilder2.addPreferenceItem(tracked6);
        final PreferenceScreen build = preferenceScreenBuilder2.build();
        // The built screen is attached to the parent builder and also returned to the caller.
        preferenceScreenBuilder.addPreferenceItem(build);
        return build;
    }

    /**
     * Loads drawable n from the activity and wraps it in a ThemedShortcutIcon. The icon's
     * ColorPair uses, as its second color, the color resource n2 resolved through IconUtils
     * against this screen's context. The Discord, Twitter, Medium and Telegram rows each call this
     * with their own color resource.
     */
    public final ThemedShortcutIcon createIconItem(final HostActivity baseLauncherActivity, final int n, final int n2) {
        final Drawable drawable = baseLauncherActivity.getDrawable(n);
        return new ThemedShortcutIcon(drawable, new ColorPair(-1, IconUtils.getColor(this.context, n2)), 0.62f, null, 8);
    }
}
