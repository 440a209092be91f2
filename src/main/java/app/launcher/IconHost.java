/*
 * Keeps a cached showBadge flag. The flag is true only when the current user state is not pro and
 * the remote config value for show_pro_features_badge is Boolean.TRUE. The constructor computes
 * the first value, then registers this object with the account manager and with the remote config.
 * A user-state change is forwarded to every registered listener before the flag is recomputed. A
 * config update only recomputes the flag.
 */
package app.launcher;

import java.util.ArrayList;

import dralalio.launcher.niagarald.NiagaraldAccountManager;
import kotlin.jvm.internal.Intrinsics;

public final class IconHost implements EmptyMarker7, Cache3, AccountListener, RemoteConfigListener, ProBadgeController {

    public boolean showBadge;
    public final SheetHost stateSource;
    public final RemoteConfig prefs;
    public final ArrayList listeners;

    public IconHost(final SheetHost provider, final RemoteConfig prefs) {
        this.stateSource = provider;
        this.prefs = prefs;
        this.listeners = new ArrayList();
        // showBadge is a stored copy, not a live value, so every source change below has to
        // refresh it.
        this.showBadge = this.computeShowBadge();
        ((NiagaraldAccountManager) provider).listeners.add(this);
        prefs.listeners.add(this);
    }

    public final boolean isFreeUser() {
        return !getState().isPro;
    }

    public final ThemeEvent getState() {
        return ((NiagaraldAccountManager) this.stateSource).getUserState();
    }

    @Override
    public final void onUserStateChanged(final ThemeEvent state) {
        for (final Object listener : this.listeners) {
            ((OnboardingLifecycle) listener).onUserStateChanged(state);
        }
        // Listeners are notified before this line runs, so a listener reading showBadge during its
        // callback still sees the old value.
        this.showBadge = this.computeShowBadge();
    }

    @Override
    public final void onAccountChanged(final GiftInfo gift, final boolean hasGift) {
        // no-op
    }

    public final boolean computeShowBadge() {
        // areEqual against Boolean.TRUE makes a missing, null or non-Boolean config value count as
        // false.
        return this.isFreeUser() && Intrinsics.areEqual(this.prefs.get("show_pro_features_badge"), Boolean.TRUE);
    }

    @Override
    public final void onRemoteConfigUpdated() {
        this.showBadge = this.computeShowBadge();
    }
}
