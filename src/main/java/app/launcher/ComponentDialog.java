/*
 * A Dialog that serves as its own lifecycle owner, saved-state owner and back-press dispatcher
 * owner. The LifecycleRegistry is created lazily. onCreate sends ON_CREATE, onStart sends
 * ON_RESUME, and onStop sends ON_DESTROY and then drops the registry, so reopening the dialog
 * starts a new one. All four content-setting overrides tag the decor view before attaching
 * content, so views inside the dialog can find these owners. Back presses go through
 * BackCallbackHelper, which is wired to the platform OnBackInvokedDispatcher on API 33 and later.
 * Saved state is restored in onCreate before ON_CREATE and written in onSaveInstanceState.
 */
package app.launcher;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import dralalio.launcher.R;

public class ComponentDialog extends Dialog implements ValueProvider5, BackDispatcherOwner {
    public LifecycleRegistry lifecycleRegistry;
    public final AnimationHost2 savedStateController;

    public final BackCallbackHelper backDispatcher;

    public ComponentDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        // Its viewModelStore field backs getViewModelStore, and its performRestore and performSave
        // run from onCreate and onSaveInstanceState.
        this.savedStateController = new AnimationHost2(new SavedStateOwnerImpl(this, new DispatchTask(6, this)));
        this.backDispatcher = new BackCallbackHelper(new DispatchRunnable(9, this));
    }

    // Runs Dialog's own back handling, bypassing the override below
    public static void invokeSuperOnBackPressed(final ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final LifecycleRegistry getValue() {
        // Lazy creation is needed because onStop sets the field to null, so the next access after
        // a stop returns a fresh registry.
        LifecycleRegistry value = this.lifecycleRegistry;
        if (value == null) {
            value = new LifecycleRegistry(this);
            this.lifecycleRegistry = value;
        }
        return value;
    }

    @Override
    public void addContentView(final View view, final ViewGroup.LayoutParams params) {
        this.setupTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final ViewModelStoreHolder getViewModelStore() {
        return (ViewModelStoreHolder) this.savedStateController.viewModelStore;
    }

    /**
     * Each of the three tags points at this dialog, so views searching up the tree for a
     * lifecycle, back dispatcher or saved-state owner find it. Every content-setting method calls
     * this before super, so the tags are already present when the new views attach.
     */
    public final void setupTreeOwners() {
        getWindow().getDecorView().setTag(R.id.view_tree_lifecycle_owner, this);
        getWindow().getDecorView().setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        getWindow().getDecorView().setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final void onBackPressed() {
        this.backDispatcher.handleBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OnBackInvokedDispatcher exists only from API 33, so older versions rely on the
        // onBackPressed override alone.
        if (Build.VERSION.SDK_INT >= 33) {
            final OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            final BackCallbackHelper backDispatcher = this.backDispatcher;
            backDispatcher.dispatcher = dispatcher;
            backDispatcher.register(backDispatcher.callback);
        }
        // Restoring happens while the registry has not yet received ON_CREATE, so the restored
        // values exist before creation observers run.
        this.savedStateController.performRestore(savedInstanceState);
        LifecycleRegistry value;
        if ((value = this.lifecycleRegistry) == null) {
            value = new LifecycleRegistry(this);
            this.lifecycleRegistry = value;
        }
        value.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        final Bundle saveInstanceState = super.onSaveInstanceState();
        this.savedStateController.performSave(saveInstanceState);
        return saveInstanceState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleRegistry value;
        if ((value = this.lifecycleRegistry) == null) {
            value = new LifecycleRegistry(this);
            this.lifecycleRegistry = value;
        }
        // One ON_RESUME event moves the registry through STARTED to RESUMED.
        value.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        LifecycleRegistry lifecycleRegistry;
        if ((lifecycleRegistry = this.lifecycleRegistry) == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // After ON_DESTROY the registry is finished and cannot move again, so it is discarded
        // before super.onStop.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(final int layoutId) {
        this.setupTreeOwners();
        super.setContentView(layoutId);
    }

    @Override
    public void setContentView(final View view) {
        this.setupTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        this.setupTreeOwners();
        super.setContentView(view, params);
    }

    /**
     * The public onBackPressed is final and routes to the helper, so this private method is the
     * only way to reach Dialog's own handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
