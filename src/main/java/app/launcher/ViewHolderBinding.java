/*
 * Binds a notification preview tile by wrapping a BindingOwner. It keeps its position in step with
 * the owner, sends clicks on the tile view to animations, and binds expanded text through the
 * controller. Key event 16 dismisses via the controller using the stored key. The view type is
 * fixed at 5, and the constructor refuses an owner that is itself a ViewHolderBinding.
 */
package app.launcher;

import android.view.View;

public final class ViewHolderBinding extends ShortcutSource implements ActionSourceA, BindingContract {

    public final BindingOwner owner;
    public int position;
    public final Marker3 key;
    public final SessionEntry controller;
    public final Animations animations;
    public final int viewType;

    public static final BindingCompanion Companion = new BindingCompanion();

    public ViewHolderBinding(BindingOwner binding, SessionEntry controller, int slot, int type, Marker3 key, Animations animations) {
        // The base receives the owner's index and depth.
        super(43, slot, type, binding.index, binding.getDepth());
        this.owner = binding;
        this.controller = controller;
        this.key = key;
        this.animations = animations;
        this.viewType = 5;
        this.position = this.owner.getPosition();
        // The check runs after every field is set, so a rejected instance is still fully built
        // when the exception is thrown.
        if (binding instanceof ViewHolderBinding) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public void setPosition(int position) {
        // The owner is updated first so both positions agree after the call.
        this.owner.setPosition(position);
        this.position = position;
    }

    @Override
    public void handleClick(AppActionsListener listener, BaseTileHolder holder, View view) {
        // A holder of the wrong type is reported, not thrown, and the click is then dropped.
        if (!(holder instanceof NotificationPreviewTile)) {
            ErrorReporter2.report(new ClassCastException(ActionDispatcher.buildKey(holder.getAdapterPosition(), holder.getLayoutPosition(), "Vh at AP:", "|LP:", " should be NPVh but is ").append(holder).toString()));
        } else {
            View tileView = ((NotificationPreviewTile) holder).tileView;
            // Only a click on the tile's own view animates; clicks on other views go to the base
            // handler.
            if (view.equals(tileView)) {
                this.animations.animateClick(this.index, listener, this, tileView);
            } else {
                super.handleClick(listener, holder, view);
            }
        }
    }

    @Override
    public final void bindHolder(BaseTileHolder holder) {
        // Unlike handleClick, a wrong holder type here throws instead of being reported.
        if (!(holder instanceof NotificationPreviewTile)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            super.bindHolder(holder);
            this.controller.bindExpandedText(this.index, (NotificationPreviewTile) holder, true);
        }
    }

    @Override
    public BindingOwner getOwner() {
        return this.owner;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    @Override
    public boolean accepts(int keyEvent) {
        boolean result;
        // Only event 16 is handled, returning whatever dismiss reports for the stored key; every
        // other event returns false.
        switch (keyEvent) {
            case 16:
                Marker3 currentKey = this.key;
                return this.controller.dismiss(currentKey);
            default:
                result = false;
        }

        return result;
    }
}
