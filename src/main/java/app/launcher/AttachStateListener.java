/*
 * Reacts to one view attaching or detaching on behalf of an owner chosen by kind: 0 a
 * CascadingPopup, 1 an AccessibleLayout, 2 a plain View, any other value a StandardPopup. For
 * either popup, detaching removes the popup's global layout listener from its tree observer and
 * then unregisters this listener. For the layout, attach and detach add and remove a
 * touch-exploration listener with its accessibility manager, wrapping the layout's callback each
 * time. For a plain view, the first attach unregisters this listener and requests insets.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachStateListener
implements View.OnAttachStateChangeListener {
    public final Object target;
    // Selects which kind of owner the target is.
    public final int kind;

    /**
     * kind must match the target's real type, or the casts below throw ClassCastException.
     */
    public AttachStateListener(int i, Object obj) {
    	this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                return;
            }
            case 1: {
                AccessibleLayout layout = (AccessibleLayout)this.target;
                if (layout.touchExplorationCallback != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        WeakHashMap map = ViewSupport.viewCache;
                        // Adds the listener only while the layout reports being attached, and only
                        // when both the callback and the manager are non-null.
                        if (layout.isAttachedToWindow()) {
                            TouchExplorationCallback callback = layout.touchExplorationCallback;
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
                        }
                    }
                }
                return;
            }
            case 2: {
                View attachedView = (View)this.target;
                // Removing itself before requesting insets makes this one-shot: later attaches of
                // the same view no longer request insets.
                attachedView.removeOnAttachStateChangeListener(this);
                WeakHashMap map = ViewSupport.viewCache;
                InsetsSupport.requestApplyInsets(attachedView);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                CascadingPopup popup = (CascadingPopup)object;
                ViewTreeObserver treeObserver = popup.treeObserver;
                if (treeObserver != null) {
                    // A dead observer can't unregister; take the view's current one.
                    if (!treeObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // Detach cleanup is one-shot too: this listener unregisters after removing the
                // layout listener.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                AccessibleLayout layout = (AccessibleLayout)object;
                TouchExplorationCallback callback = layout.touchExplorationCallback;
                if (callback != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
                    }
                }
                return;
            }
            case 2: {
                return;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here, so its target must be a
                // StandardPopup.
                StandardPopup popup = (StandardPopup)object;
                ViewTreeObserver treeObserver = popup.treeObserver;
                if (treeObserver != null) {
                    // Same refresh as kind 0 before removing the popup's layout listener.
                    if (!treeObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
