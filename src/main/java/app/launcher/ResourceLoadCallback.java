/*
 * Waits for an account change and hands the result to a suspended coroutine. The first change
 * whose email is non-null and differs from key unregisters this listener, clears the view model's
 * job, and resumes the continuation with a GiftLoadAction. User-state events are ignored.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResourceLoadCallback implements AccountListener {
    public final String key;
    public final ListenerList registry;
    public final EmailVerifier viewModel;
    public final CancellableContinuationImpl executor;

    public ResourceLoadCallback(String key, ListenerList registry, EmailVerifier viewModel, CancellableContinuationImpl executor) {
        this.key = key;
        this.registry = registry;
        this.viewModel = viewModel;
        this.executor = executor;
    }

    @Override
    public void onUserStateChanged(ThemeEvent themeEvent) {
    }

    @Override
    public void onAccountChanged(GiftInfo giftInfo, boolean flag) {
        if (giftInfo != null) {
            final String giftId = giftInfo.email;
            // A null account, a null email or an email equal to key leaves the listener registered
            // and the coroutine still waiting.
            if (giftId != null && !giftId.equals(this.key)) {
                final GiftLoadAction action = new GiftLoadAction(giftInfo, giftId);
                // Removal comes before the resume, so this listener can act at most once.
                this.registry.remove(this);
                this.viewModel.job = null;
                this.executor.resumeWith(action);
            }
        }
    }
}
