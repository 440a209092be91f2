/*
 * Binds a SelectableItem to a list row with a label, an optional check control, summary text and
 * an icon. The row is wired to the adapter's click and long-click handlers in the constructor.
 * Both bind entry points cast their item, so any other item type throws ClassCastException. When
 * no drawable is ready, the icon is loaded by a coroutine in the adapter's scope, and that job is
 * tracked so a reused holder can cancel it.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ToggleItemViewHolder extends TextViewHolder {
    /**
     * The icon-load job started by the last bind; it is null when that bind used a ready drawable
     * or had no icon view.
     */
    public Job job;
    public final HeaderAdapter scope;
    public final CompoundButton checkBox;
    public final TextView secondaryTextView;
    public final AppCompatImageView iconView;

    public ToggleItemViewHolder(HeaderAdapter scope, View itemView) {
        super(scope, itemView);
        this.scope = scope;
        checkBox = itemView.findViewById(R.id.compound_button);
        secondaryTextView = itemView.findViewById(R.id.secondary_text_view);
        iconView = itemView.findViewById(R.id.icon_image_view);
        scope.registerClick(this, itemView, new ItemClickFactory(27, scope));
        itemView.setOnLongClickListener(new LongClickListener(this, new HelpLinkHandler(4), scope, 1));
    }

    @Override
    public final void bind(ItemModel item) {
        bindItem((SelectableItem) item);
    }

    @Override
    public final void bindText(TextItem item) {
        bindItem((SelectableItem) item);
    }

    /**
     * Sets the base text first, then the check state, summary, enabled state, the item's callback
     * and finally the icon.
     */
    public final void bindItem(SelectableItem item) {
        super.bindText(item);
        final CompoundButton checkBox = this.checkBox;
        // The check control and icon view are null-checked because the row layout may lack them;
        // the summary view is assumed to exist.
        if (checkBox != null) {
            checkBox.setChecked(item.checked);
        }
        final CharSequence text = item.summary;
        // A null or empty summary hides the secondary line, so "" gives GONE and setText is
        // skipped; "On" gives VISIBLE and shows "On".
        final boolean hideSecondaryText = text == null || text.length() == 0;
        final TextView secondaryTextView = this.secondaryTextView;
        secondaryTextView.setVisibility(hideSecondaryText ? View.GONE : View.VISIBLE);
        if (!hideSecondaryText) {
            secondaryTextView.setText(text);
        }
        final View itemView = this.itemView;
        final boolean enabled = item.enabled;
        // A disabled item turns off both clicks and the enabled look of the row.
        itemView.setClickable(enabled);
        itemView.setEnabled(enabled);
        final BindCallback scope = item.scope;
        if (scope != null) {
            scope.execute(this);
        }
        final AppCompatImageView iconView = this.iconView;
        if (iconView == null) {
            return;
        }
        // A recycled holder may still have a load running for its previous item; cancelling it
        // stops an old icon from landing on this row.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
            this.job = null;
        }
        // Visibility follows iconUri alone, so an item with no URI keeps the view hidden whichever
        // branch below runs.
        iconView.setVisibility(item.iconUri == null ? View.GONE : View.VISIBLE);
        if (!item.hasDrawable) {
            // Clearing first keeps the previous item's image from showing while the new icon
            // loads.
            iconView.setImageDrawable(null);
            // Load the icon asynchronously in the adapter's scope
            this.job = BuildersKt.launch(this.scope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageLoadJob(item, this.scope, iconView, null));
        } else {
            iconView.setImageDrawable(item.drawable);
        }
    }
}
