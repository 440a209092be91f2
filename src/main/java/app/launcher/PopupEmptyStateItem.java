/*
 * A popup row of styled text that works in one of two modes chosen by its constructor. Mode 0
 * shows a fixed summary label and, on bind, hands the view to a callback. Mode 1 builds a notice
 * for an item, made of an optional notifications line and then either a non-editable message or an
 * italic edit hint, and on click queues a link for editable items. The three untyped fields hold
 * different types per mode, so every override switches on the mode before casting.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import kotlin.text.StringsKt;

/**
 * Popup list item showing a text: mode 0 shows the close-and-schedule summary,
 * mode 1 shows the empty state of an item.
 */
public final class PopupEmptyStateItem extends ItemViewType implements ActionSourceB {
    /**
     * 0 or 1, set once by the constructor; it decides how source, text and data must be cast.
     */
    public final int mode;
    /**
     * String label in mode 0; the ItemInfo the notice describes in mode 1.
     */
    public final Object source;
    /**
     * FixedItemDescriptor used as the order in mode 0; the SpannableStringBuilder shown as the
     * notice in mode 1.
     */
    public final Object text;
    /**
     * DialogActionDispatcher callback in mode 0; ItemDescriptor used as the order in mode 1.
     */
    public final Object data;

    public PopupEmptyStateItem(HostActivity launcherActivity, DialogActionDispatcher onClick) {
        super(63);
        this.mode = 0;
        this.source = launcherActivity.getString(R.string.notification_summary_close_and_schedule);
        this.text = new FixedItemDescriptor(2);
        this.data = onClick;
    }

    /**
     * Appends to the text in a fixed order: the notifications line first, then one closing
     * message.
     */
    public PopupEmptyStateItem(ItemInfo source, Context context, Marker3 appState) {
        super(50, 412316860418L);
        this.mode = 1;
        HomeConstants.Companion.getClass();
        this.source = source;
        this.data = new ItemDescriptor(4, 0, 6, 0);
        this.text = new SpannableStringBuilder();
        if (source instanceof ComponentIcon) {
            NotificationDotsController notificationDotsController = (NotificationDotsController) appState;
            NotificationListener.Companion.getClass();
            // The notifications line appears only for ComponentIcon sources while a listener
            // instance exists or the controller reports it enabled; appState must then be a
            // NotificationDotsController or the cast fails.
            if (NotificationListenerRegistry.getInstance() != null || notificationDotsController.isListenerEnabled()) {
                ((SpannableStringBuilder) this.text).append(context.getString(R.string.pop_up_empty_state_notifications));
                ((SpannableStringBuilder) this.text).append('\n');
            }
        }
        // Non-editable items end with the fixed message, so the edit hint and its span are
        // skipped.
        if (!source.isEditable()) {
            ((SpannableStringBuilder) this.text).append(context.getString(R.string.pop_up_empty_state_non_editable));
            return;
        }

        // The edit hint carries the item's title and is embedded in the empty-state string, so the
        // same text can be searched for below.
        String editString = context.getString(R.string.pop_up_edit, source.title);
        String stateString = context.getString(R.string.pop_up_empty_state, editString);
        ((SpannableStringBuilder) this.text).append(stateString);

        // Italicize the edit hint inside the empty state text
        int index = StringsKt.indexOf(((SpannableStringBuilder) this.text), editString, 0, false);
        // A result of -1 means the formatted string does not hold the hint verbatim, and the text
        // stays plain; style 2 is Typeface.ITALIC and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        if (index != -1) {
            ((SpannableStringBuilder) this.text).setSpan(new StyleSpan(2), index, editString.length() + index, 17);
        }
    }

    @Override
    public void onBindView(AppActionsListener appState, BaseTileHolder viewHolder, View notchInset) {
        switch (this.mode) {
            // Mode 0 passes the bound view to its callback; mode 1 does nothing here.
            case 0:
                ((DialogActionDispatcher) this.data).invoke(notchInset);
            default:
                return;
        }
    }

    @Override
    public boolean handleClick(AppStateRepo repository, BaseTileHolder viewHolder, View notchInset) {
        switch (this.mode) {
            // Mode 1 consumes the click even for non-editable items and only queues a link for
            // editable ones; mode 0 falls back to the base handling.
            case 1:
                ItemInfo preview = (ItemInfo) this.source;
                if (preview.isEditable()) {
                    CoroutineLauncher.addLink(repository, new Link(preview, preview));
                }
                return true;
            default:
                return super.handleClick(repository, viewHolder, notchInset);
        }
    }

    @Override
    public final void bindHolder(BaseTileHolder viewHolder) {
        switch (this.mode) {
            case 0: {
                // Both modes need a HeaderTile holder and throw IllegalArgumentException for any
                // other.
                if (!(viewHolder instanceof HeaderTile)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                HeaderTile titleView = (HeaderTile) viewHolder;

                titleView.textView.setText((String) this.source);
                return;
            }
            default: {
                if (!(viewHolder instanceof HeaderTile)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                HeaderTile titleView = (HeaderTile) viewHolder;
                titleView.textView.setText((SpannableStringBuilder) this.text);
            }
        }
    }

    @Override
    public final int compareTo(Object otherView) {
        // Both branches delegate identically to compareKeys, so ordering does not depend on the
        // mode.
        switch (this.mode) {
            case 0:
                ItemViewType other = (ItemViewType) otherView;
                return CoroutineLauncher.compareKeys(this, other);
            default:
                ItemViewType other2 = (ItemViewType) otherView;
                return CoroutineLauncher.compareKeys(this, other2);
        }
    }

    @Override
    public final ItemDescriptorType getOrder() {
        // Returns whichever field each constructor filled with the order descriptor.
        switch (this.mode) {
            case 0:
                return (FixedItemDescriptor) this.text;
            default:
                return (ItemDescriptor) this.data;
        }
    }

}
