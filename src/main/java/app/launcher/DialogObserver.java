/*
 * Watches an observable value and, once a non-null ValueProvider5 arrives, moves the host
 * fragment's root view into its dialog, but only while the fragment shows as a dialog.
 */
package app.launcher;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class DialogObserver implements Observer {

    public final DialogHostFragment owner;

    public DialogObserver(DialogHostFragment dialogHostFragment) {
        this.owner = dialogHostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((ValueProvider5) obj) != null) {
            DialogHostFragment dialogHostFragment = this.owner;
            if (dialogHostFragment.showsDialog) {
                View view = dialogHostFragment.getView();
                // A view that already has a parent is rejected with IllegalStateException, because
                // the dialog would otherwise share it with a container.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                } else if (dialogHostFragment.dialog != null) {
                    if (Logger.isLoggable(3)) {
                        Objects.toString(dialogHostFragment.dialog);
                    }
                    dialogHostFragment.dialog.setContentView(view);
                }
            }
        }
    }
}
