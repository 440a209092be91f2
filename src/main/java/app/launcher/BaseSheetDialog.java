/*
 * Shows a layout as a bottom sheet above a dimming scrim, both added to the activity's container,
 * and lets coroutines suspend until the sheet has finished showing or has been removed. The
 * constructor attaches a transparent scrim and the sheet root, inflates the sheet and puts its
 * BottomSheetBehavior in the hidden state. Once onGlobalLayout sets layoutReady, animateToState
 * can move the sheet out of hiding, and onShowFinished releases the awaitShow waiters. dismiss
 * hides the sheet, and onHidden releases the awaitHide waiters and detaches both views. The flags
 * showPending, dismissed, layoutReady and removed gate each of these steps.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import launcher.ShortcutTask;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class BaseSheetDialog extends InflatingViewHolder {
    public static final BaseSheetDialogCompanion Companion = new BaseSheetDialogCompanion();
    public final boolean animated;
    public final BottomSheetBehavior behavior;
    public boolean cancelled;
    public boolean dismissed;
    public boolean layoutReady;
    public final int layoutResId;
    public final ListenerList showCallbacks = new ListenerList();
    public final ListenerList hideCallbacks = new ListenerList();
    public final DialogDismissView scrim;
    public boolean showPending;
    public boolean removed;
    public final ViewGroup sheetRoot;
    public final ViewGroup sheet;

    public BaseSheetDialog(final ActivityContext context, final ChainNode node, final FeatureSwitches inputMethodManager, final int layoutResId, final boolean animated) {
        super(context, node, inputMethodManager);

        this.layoutResId = layoutResId;
        this.animated = animated;

        final var scrim = inflater.inflate(R.layout.dialog_background_dimm, context.getContainer(), false);
        final var sheetRoot = inflater.inflate(R.layout.dialog_sheet_root, context.getContainer(), false);
        context.getContainer().addView(scrim);
        context.getContainer().addView(sheetRoot);
        scrim.setAlpha(0F);

        this.scrim = (DialogDismissView)scrim;
        this.sheetRoot = (ViewGroup)sheetRoot;

        final var sheet = inflateView();
        showPending = true;
        this.sheet = sheet;

        // access behavior - but first check for errors
        final var lp = sheet.getLayoutParams();
        // Fails fast with IllegalArgumentException unless the inflated sheet is a direct
        // CoordinatorLayout child whose layout params carry a BottomSheetBehavior, because every
        // later step drives that behavior.
        if (!(lp instanceof CoordinatorLayout.LayoutParams))
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        final var behavior = ((CoordinatorLayout.LayoutParams)lp).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior))
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");

        ((BottomSheetBehavior<?>)behavior).setState(BottomSheetBehavior.STATE_HIDDEN);
        ((BottomSheetBehavior<?>)behavior).setSkipCollapsed(true);
        final var bsc = new SheetStateCallback(this);
        ((BottomSheetBehavior<?>)behavior).addBottomSheetCallback(bsc);

        this.behavior = (BottomSheetBehavior<?>)behavior;

        ((HostActivity)context).getInputMethodManager().hideSoftInputFromWindow(sheet.getWindowToken(), 0);
    }

    /**
     * Returns Unit at once when showPending is already false. Otherwise it registers an
     * AwaitCallback in showCallbacks for onShowFinished to run, and returns COROUTINE_SUSPENDED
     * while the continuation is still unresumed. The cancellation handler receives the same
     * listener.
     */
    public final Object awaitShow(final Continuation<? super Unit> $completion) {
        if (showPending) {
            final var sc = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
            sc.initCancellability();
            final var l = new AwaitCallback(this, sc, 0);
            showCallbacks.add(l);
            sc.invokeOnCancellation(new CompletionCallback(11, this, l));
            Object v = sc.getResult();
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED)
                return v;
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like awaitShow, but keyed on removed and on hideCallbacks, which onHidden runs. A
     * caller arriving after removal gets Unit without suspending.
     */
    public final Object awaitHide(final SuspendContinuation $completion) {
        if (!removed) {
            final var sc = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
            sc.initCancellability();
            final var l = new AwaitCallback(this, sc, 1);
            hideCallbacks.add(l);
            sc.invokeOnCancellation(new CompletionCallback(12, this, l));
            Object v = sc.getResult();
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED)
                return v;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final ViewGroup getContainer() {
        return sheetRoot;
    }

    /**
     * Returns false here; subclasses may override it.
     */
    public boolean isDismissible() {
        return false;
    }


    public void onShowFinished() {
        // The scrim gets its click listener only once showing has finished, so taps on the scrim
        // during the show animation are not handled.
        scrim.setOnClickListener(new DismissListener(12, this));
        sheet.setLayerType(View.LAYER_TYPE_NONE, null);
        scrim.setLayerType(View.LAYER_TYPE_NONE, null);
        // Cleared before the waiters run, so any awaitShow call from now on returns without
        // suspending.
        showPending = false;
        final var callbacks = showCallbacks.items;
        if (!callbacks.isEmpty()) {
            // Waiters are resumed in reverse order of registration.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((AwaitCallback)callbacks.get(i)).run();
            }
        }
    }

    @Override
    public void dismiss() {
        // A second call throws, so the hide sequence starts only once per dialog.
        if (dismissed)
            throw new IllegalArgumentException("Failed requirement.");

        super.dismiss();
        dismissed = true;

        // A visible sheet is animated to hidden and a task is posted on the animation timeline 200
        // ms later. A sheet already hidden, and not yet removed, goes straight to onHidden.
        if (behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            final var hidden = new DispatchTask(12, this);
            final var runnable = new TaskRunnable(11, hidden);
            sheetRoot.postOnAnimationDelayed(runnable, 200);
        } else if (!removed)
            onHidden();
    }

    public void onHidden() {
        // Throws if the views are already detached, so the hide waiters and the view removal
        // happen at most once.
        if (removed)
            throw new IllegalStateException("Check failed.");

        final var callbacks = hideCallbacks.items;
        if (!callbacks.isEmpty()) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ((AwaitCallback)callbacks.get(i)).run();
            }
        }
        // Both views are removed only after the hide waiters have run.
        context.getContainer().removeView(sheetRoot);
        context.getContainer().removeView(scrim);
        removed = true;
    }

    @Override
    public final void onGlobalLayout() {
        super.onGlobalLayout();
        // Until this flag is set, animateToState returns without doing anything.
        layoutReady = true;
        final var listener = new RenameAction(9, this);
        ShapeBase.applyViewInsetPadding(sheetRoot, listener);
    }

    public View getSheet() {
        return this.sheet;
    }

    public final void animateToState(final boolean isExpand) {
        // For example, right after construction the state is HIDDEN, so the switch falls through
        // and the sheet is set to expanded or collapsed. If the sheet is already expanded or
        // collapsed, only the scrim is made fully opaque. Any other state, such as dragging,
        // leaves everything unchanged.
        if (dismissed || cancelled || !layoutReady) {
            return;
        }
        switch (behavior.getState()) {
            case BottomSheetBehavior.STATE_SETTLING:
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
            case BottomSheetBehavior.STATE_COLLAPSED:
                scrim.setAlpha(1F);
                return;
            case BottomSheetBehavior.STATE_HIDDEN:
                break;
            default:
                return;
        }
        behavior.setState(isExpand ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);

        // In animated mode, an extra task is created through the feedback host and performed on
        // the sheet.
        if (animated) {
            final var callback = new ShortcutTask(4);
            ((AnimationHost)this.switches.feedback).createTask(2, callback).perform(sheet);
        }
    }

}
