/*
 * Binds a request to a view target and an optional lifecycle so the request follows both. start
 * registers this owner as a lifecycle observer, re-registers the target when it is itself an
 * observer, and claims the view's attach listener, disposing whichever owner held it before.
 * process suspends the caller until the lifecycle reaches started, when there is one. dispose
 * reverses start by cancelling the job and removing both observers, and onDestroy hands control
 * back to the view's attach listener.
 */
package app.launcher;

import androidx.lifecycle.LifecycleRegistry;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AttachOwner implements RequestLifecycle, LifecycleListener {
    public final FontHostRef job;
    public final CoroutineDelegate scope;
    public final ItemState target;
    /**
     * May be null, meaning no lifecycle; every use in this class checks for null first.
     */
    public final LifecycleRegistry listener;
    public final RequestJob result;

    public AttachOwner(FontHostRef fontHostRef, CoroutineDelegate coroutineDelegate, ItemState itemState, LifecycleRegistry lifecycleRegistry, RequestJob requestJob) {
        this.job = fontHostRef;
        this.scope = coroutineDelegate;
        this.target = itemState;
        this.listener = lifecycleRegistry;
        this.result = requestJob;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void stop() {
        ItemState itemState = this.target;
        // An attached view needs no action, so nothing is claimed and no exception is thrown.
        if (itemState.view.isAttachedToWindow()) {
            return;
        }
        // Take over the view from its previous owner before failing.
        ViewAttachListener attachListener = ResultUtils.getAttachListener(itemState.view);
        AttachOwner attachOwner = attachListener.owner;
        if (attachOwner != null) {
            attachOwner.dispose();
        }
        attachListener.owner = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final Object process(SuspendContinuation continuation) {
        Object awaited;
        Unit kotlinUnit = Unit.INSTANCE;
        LifecycleRegistry lifecycleRegistry = this.listener;
        // With no lifecycle, or when awaitStarted finishes without suspending, this returns Unit
        // at once; otherwise it returns the COROUTINE_SUSPENDED marker so the calling coroutine
        // stays suspended until the lifecycle is started.
        return (lifecycleRegistry == null || (awaited = ListFactory.awaitStarted(lifecycleRegistry, continuation)) != IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? kotlinUnit : awaited;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void start() {
        LifecycleRegistry lifecycleRegistry = this.listener;
        if (lifecycleRegistry != null) {
            lifecycleRegistry.addObserver(this);
        }
        ItemState itemState = this.target;
        boolean isObserver = ActionDispatcher.isObserver(itemState);
        // Removing and then adding the target again places it after this owner in the registry's
        // observer order.
        if (isObserver && lifecycleRegistry != null) {
            lifecycleRegistry.removeObserver(itemState);
            lifecycleRegistry.addObserver(itemState);
        }
        ViewAttachListener attachListener = ResultUtils.getAttachListener(itemState.view);
        AttachOwner attachOwner = attachListener.owner;
        // Only one owner per view is kept, so the old one's job is cancelled and its observers are
        // dropped before this owner replaces it.
        if (attachOwner != null) {
            attachOwner.dispose();
        }
        attachListener.owner = this;
    }

    @Override
    public final void onDestroy() {
        // The view's attach listener decides what happens next once the lifecycle is destroyed.
        ResultUtils.getAttachListener(this.target.view).relaunch();
    }

    /**
     * Works with or without a lifecycle; with none, only the job is cancelled, here with a null
     * cause.
     */
    public final void dispose() {
        this.result.cancel(null);
        ItemState itemState = this.target;
        boolean isObserver = ActionDispatcher.isObserver(itemState);
        LifecycleRegistry lifecycleRegistry = this.listener;
        if (isObserver && lifecycleRegistry != null) {
            lifecycleRegistry.removeObserver(itemState);
        }
        if (lifecycleRegistry != null) {
            lifecycleRegistry.removeObserver(this);
        }
    }
}
