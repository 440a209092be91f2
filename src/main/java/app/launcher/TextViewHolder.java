/*
 * A list view holder shared by two adapters, and its constructor fixes which one through viewType.
 * Type 1, for HeaderAdapter, shows a TextItem and caches its styled text on the item. Type 0, for
 * RatingAdapter, builds a line of five images, then the item text in attention style and colour,
 * then a description string.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public class TextViewHolder extends ViewHolderBase<ListItem> {
    public final TypeTokenBase adapter;
    public final TextView textView;
    public final int viewType;

    public TextViewHolder(HeaderAdapter headerAdapter, final View itemView) {
        super(itemView);
        // bind uses viewType to choose the path and the casts for the adapter and the item.
        this.viewType = 1;
        adapter = headerAdapter;
        textView = itemView.findViewById(R.id.header_text_view);
    }

    public TextViewHolder(RatingAdapter adapter, final View itemView) {
        super(itemView);
        this.viewType = 0;
        this.adapter = adapter;
        this.textView = itemView.findViewById(R.id.overall_rating_text);
    }

    @Override
    public void bind(final ListItem prioritized) {
        switch (this.viewType) {
            // Only viewType 1 reaches the default branch, and the item must be a TextItem or the
            // cast fails.
            default: {
                TextItem header = (TextItem) prioritized;
                this.bindText(header);
                break;
            }

            case 0: {
                final RatingItem item = (RatingItem) prioritized;
                final SpannableStringBuilder sb = new SpannableStringBuilder();
                for (int i = 0; i < 5; ++i) {
                    // Each space is replaced by an image of the same drawable at 1.8 scale, giving
                    // five identical images.
                    sb.append(" ", new CenteredImageSpan(item.drawable, 1.8f, false), 0);
                }
                sb.append('\n');
                // start and end cover the item text plus its newline, so the style and colour
                // apply to that line only. For example, the five images and a newline take indices
                // 0 to 5, so start is 6, and the text "Great" makes end 12.
                int start = sb.length();
                sb.append(item.text);
                sb.append('\n');
                int end = sb.length();
                final RatingAdapter ratingAdapter = (RatingAdapter) this.adapter;
                sb.setSpan(
                        new TextAppearanceSpan((ratingAdapter.context), R.style.Text_Attention),
                        start, end, 0);
                sb.setSpan(
                        new ForegroundColorSpan(item.color),
                        start, end, 0);
                // The description is appended after end, so it stays outside both spans.
                sb.append(ratingAdapter.context.getString(R.string.overall_rating_description));
                this.textView.setText(sb);
                break;
            }
        }
    }

    public void bindText(final TextItem header) {
        final Context ctx = this.textView.getContext();
        final TextItem item = header;
        final var marker = ((HeaderAdapter) this.adapter).marker;
        // A non-null styledText means this item was already built, so the badge logic is skipped
        // on later binds.
        CharSequence result = item.styledText;

        if (result == null) {
            result = item.text;
            // The badge is prepended only when the item asks for it and the adapter marker's
            // showBadge is set. It is tinted from the theme attribute.
            if (item.showProIcon && ((IconHost) marker).showBadge) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                Drawable drawable = ctx.getDrawable(R.drawable.ic_ip_act_niagara_pro);
                DrawableUtils.setTint(drawable,
                        ThemeUtils.getColorAttr(ctx, R.attr.primaryColorThin, null, 6));
                SpanUtils.appendSpan(sb, new CenteredImageSpan(drawable, 1.8f, false));
                sb.append(result);
                result = sb;
            }

            // Plain text is cached as well, so later changes to text or to showBadge do not show
            // for this item while styledText stays set.
            item.styledText = result;
        }

        // LinkMovementMethod lets clickable spans respond to touches, and the SPANNABLE buffer
        // type keeps the text as spannable.
        if (header.linksClickable) {
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            this.textView.setText(result, TextView.BufferType.SPANNABLE);
        } else {
            this.textView.setText(result);
        }

        // Selectability is set on every bind, so a reused holder does not keep the previous item's
        // setting.
        this.textView.setTextIsSelectable(header.selectable);
    }
}
