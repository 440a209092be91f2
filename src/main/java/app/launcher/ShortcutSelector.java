/*
 * Supplies the account-error and forced-sign-out entries of a BatchEvent listener registry.
 * accepts decides whether each entry applies, from account and purchase state. provide builds an
 * Ads entry for it. The constructor subscribes this object to the account manager, the purchase
 * manager and shared preferences, so account, purchase and preference changes all end in
 * refreshIssues, which re-registers both events.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraldAccountManager;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutSelector implements ItemProvider, AccountListener, SharedPreferences.OnSharedPreferenceChangeListener, CollectionCallback {

    public final ListenerRegistry issueSource;

    public final SheetHost niagaraState;

    public final DialogHost syncManager;

    public final AccessDeniedNavigator navigator;

    public final SuspendAction settings;

    public ShortcutSelector(
            ListenerRegistry issueSource,
            SheetHost niagaraState,
            AccessDeniedNavigator navigator,
            DialogHost syncManager,
            SuspendAction settings,
            SharedPreferences sharedPreferences
    ) {
        this.issueSource = issueSource;
        this.niagaraState = niagaraState;
        this.navigator = navigator;
        this.syncManager = syncManager;
        this.settings = settings;

        ((NiagaraldAccountManager) niagaraState).listeners.add(this);
        ((PurchaseManager) settings).purchaseListeners.add(this);

        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        // This runs last, after every field is assigned, because accepts reads niagaraState and
        // settings.
        refreshIssues();
    }

    @Override
    public BatchActionResult provide(BatchEvent issue, ProviderCallback args) {
        // Ordinal 4 builds the account-error entry and ordinal 5 builds the forced-sign-out entry.
        // Any other event throws. The second PairCallback argument, 0 or 1, tells the two entries
        // apart.
        switch (issue.ordinal()) {
        case 4:
            return Ads.create(
                    (Ads) args.ads,
                    args,
                    R.string.account_error_title,
                    null,
                    0,
                    R.drawable.ic_ip_act_alert,
                    new PairCallback(this, 0), 220);
        case 5:
            return Ads.create(
                    (Ads) args.ads,
                    args,
                    R.string.account_force_sign_out_error_title,
                    null,
                    0,
                    R.drawable.ic_ip_act_niagara_pro,
                    new PairCallback(this, 1), 220);
        default:
            throw new SwitchCaseException(issue);
        }
    }

    public void refreshIssues() {
        // Both events are pushed to the registry on every refresh, whichever change triggered it.
        issueSource.updateListener(BatchEvent.NIAGARALD_PRO_ISSUE, this);
        issueSource.updateListener(BatchEvent.NIAGARALD_SIGN_IN_AGAIN, this);
    }

    @Override
    public void accept(Collection collection) {
        // A purchase-collection callback ignores the collection's contents and only refreshes.
        refreshIssues();
    }

    @Override
    public void onUserStateChanged(ThemeEvent event) { }

    @Override
    public boolean accepts(BatchEvent issue) {
        switch (issue.ordinal()) {
        case 4:
            GiftInfo gift = ((NiagaraldAccountManager) niagaraState).getCurrentAccount();
            // True only if an account exists and it is either expired or inactive while a
            // subscription is held. For example, with active=false, expired=false and
            // subscribed=true the result is true, and with no account it is false.
            return (gift != null && (gift.state.expired || !gift.state.active && ((PurchaseManager) settings).purchaseState.subscribed));
        case 5:
            return ((NiagaraldAccountManager) niagaraState).shouldAskToLogInAgain();
        default:
            throw new SwitchCaseException(issue);
        }
    }

    @Override
    public void onAccountChanged(
            GiftInfo gift,
            boolean alreadyRecentlySignedInUsingAnotherDevice) {
        refreshIssues();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Intrinsics.areEqual tolerates a null key. Only this one preference key triggers a
        // refresh.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN")) {
            refreshIssues();
        }
    }

}
