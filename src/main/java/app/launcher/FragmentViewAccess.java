/*
 * Gives RegistryUtil callers access to a HostFragment's view, reporting whether it exists and
 * finding child views in it, and failing instead of returning null when there is no view.
 */
package app.launcher;

import android.view.View;

public final class FragmentViewAccess extends RegistryUtil {
    public final HostFragment fragment;

    public FragmentViewAccess(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }

    @Override
    public final View findViewById(int id) {
        // The view is read into a local once, so the check and the lookup use the same reference.
        HostFragment downloadFragment = this.fragment;
        View view = downloadFragment.view;
        if (view != null) {
            return view.findViewById(id);
        }
        throw new IllegalStateException("Fragment " + downloadFragment + " does not have a view");
    }
}
