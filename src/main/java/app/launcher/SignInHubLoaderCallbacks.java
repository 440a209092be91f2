/*
 * Connects the sign-in hub activity to a loader. onCreateLoader builds a SignInLoader over the
 * shared pending request set, onLoadFinished sets the activity's result and closes it, and a reset
 * does nothing.
 */
package app.launcher;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;

/**
 * Loader callbacks for the sign-in hub activity
 */
public final class SignInHubLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity hubActivity;

    @Override
    public final BaseLoader onCreateLoader(int id, Bundle args) {
        SignInHubActivity activity = SignInHubLoaderCallbacks.this.hubActivity;
        Set pendingRequests = RequestDispatcher.pendingRequests;
        // Only acquires and releases the lock on the set.
        synchronized (pendingRequests) {}
        return new SignInLoader(activity, pendingRequests);
    }

    @Override
    public final void onLoadFinished(BaseLoader loader, Object obj) {
        SignInHubActivity activity = SignInHubLoaderCallbacks.this.hubActivity;
        // The result code and data come from two fields of the activity, not from the loader or
        // from obj.
        activity.setResult(activity.HzfZ2Sje0MrvSRlBMbLtOIhL3, activity.ltCkl6E8UaQy2n43kbb);
        activity.finish();
    }

    @Override
    public final void onLoaderReset(BaseLoader loader) {}

    public SignInHubLoaderCallbacks(SignInHubActivity hubActivity) {
        this.hubActivity = hubActivity;
    }
}
