/*
 * List view holder whose kind number decides both what it keeps in content and how bind fills it.
 * Kinds 0 to 3 keep a TextView and set its text from a footer, headline, rating or rating-footer
 * item. Kind 4 keeps a HeaderAdapter and hands its headerData and the holder's position to the
 * item's callback. The kind given at construction must match the item type later passed to bind.
 */
package app.launcher;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;

public final class TextViewHolder4 extends ViewHolderBase<ItemModel> {
    public final int kind;
    public final Object content;

    public TextViewHolder4(View view, int someArg) {
        super(view);
        this.kind = someArg;
        // Only 2 and 3 are told apart; every other value, such as 1, looks up header_text_view
        // like 3 does.
        switch (someArg) {
            case 2:
                this.content = (TextView) view.findViewById(R.id.overall_rating_text);
                return;
            case 3:
                this.content = (TextView) view.findViewById(R.id.header_text_view);
                return;
            default:
                this.content = (TextView) view.findViewById(R.id.header_text_view);
                return;
        }
    }

    public TextViewHolder4(HeaderAdapter headerAdapter, View view) {
        super(view);
        this.kind = 4;
        this.content = headerAdapter;
    }

    public TextViewHolder4(RatingAdapter ratingAdapter, View view) {
        super(view);
        this.kind = 0;
        this.content = (TextView) view.findViewById(R.id.footer_text_view);
        // The holder and its view are registered with the rating adapter together with a new
        // ComponentFactory3 built from 29.
        ratingAdapter.register(this, view, new ComponentFactory3(29));
    }

    @Override
    public final void bind(ItemModel item) {
        // Each case casts the item to its kind's type, so an item of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SpannableStringBuilder spannableStringBuilder = ((PurchaseFooterItem) item).text;
                ((TextView) this.content).setText(spannableStringBuilder);
                return;
            case 1:
                PurchaseHeadlineTile purchaseHeadlineTile = (PurchaseHeadlineTile) item;
                ((TextView) this.content).setText(purchaseHeadlineTile.headline);
                return;
            case 2:
                RatingTile ratingTile = (RatingTile) item;
                ((TextView) this.content).setText(ratingTile.text);
                return;
            case 3:
                SpannableStringBuilder spannableStringBuilder2 = ((RatingFooterItem) item).text;
                ((TextView) this.content).setText(spannableStringBuilder2);
                return;
            default:
                ContentViewItem contentViewItem = (ContentViewItem) item;
                Function2 function = contentViewItem.data;
                // A null callback leaves everything untouched; a non-null one gets the adapter's
                // headerData and this holder's position.
                if (function != null) {
                    function.invoke(((HeaderAdapter) this.content).headerData, this.position);
                    return;
                }
                return;
        }
    }
}
