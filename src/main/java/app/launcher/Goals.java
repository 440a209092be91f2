package app.launcher;

/**
 * The purchase screen's variant switches, read from the remote config. An unset switch counts as
 * off.
 */
public final class Goals {
    public final RemoteConfig remoteConfig;

    public Goals(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    private boolean flag(String key) {
        return Boolean.TRUE.equals(remoteConfig.getBoolean(key));
    }

    /** Whether the screen shows the goals subheader. */
    public boolean isActive() {
        return flag("purchase_screen_show_goals");
    }

    public boolean isNewTheme() {
        return flag("purchase_screen_new_theme");
    }

    public boolean isSubscriptionVariant() {
        return flag("purchase_screen_subscription_variant");
    }

    public boolean getRatingsEnabled() {
        return flag("purchase_screen_show_ratings");
    }

    /** Null while the count is unknown. */
    public Integer getRatingCount() {
        return remoteConfig.getInt("purchase_screen_rating_count");
    }
}
