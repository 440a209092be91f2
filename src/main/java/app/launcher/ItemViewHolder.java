/*
 * One row holder serving three item layouts, chosen by which constructor built it and stored in
 * viewType: 0 for adapter rows showing a ContentItem, 1 for owner rows showing a
 * CalendarEventInstance, 2 for TextItem rows. Each constructor looks up the header, secondary and
 * icon views; bind casts the item according to viewType and fills them, hiding the secondary text
 * when it is empty. Only type 1 does any work on recycling.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public class ItemViewHolder extends ViewHolderBase<ItemModel> {
    public final TextView headerText;
    public final TextView secondaryText;
    public final ImageView iconView;

    /**
     * Type 0 reads its secondary text from the content view id and registers itself with the
     * adapter.
     */
    public ItemViewHolder(final ItemAdapter adapter, final View view) {
        super(view);
        viewType = 0;
        headerText = view.findViewById(R.id.header_text_view);
        secondaryText = view.findViewById(R.id.content_text_view);
        iconView = view.findViewById(R.id.icon_image_view);
        adapter.register(this, view, new EnableSettingListener(4));
    }

    /**
     * Type 1 registers a SwitchCallback holding the owner and this holder, and forces the icon
     * visible when the layout has one.
     */
    public ItemViewHolder(final ItemOwner owner, final View view) {
        super(view);
        viewType = 1;
        iconView = view.findViewById(R.id.icon_image_view);

        headerText = view.findViewById(R.id.header_text_view);
        secondaryText = view.findViewById(R.id.secondary_text_view);

        owner.register(this, view, new SwitchCallback(1, owner, this));

        if (iconView != null)
            iconView.setVisibility(View.VISIBLE);
    }

    public ItemViewHolder(final View view) {
        super(view);
        viewType = 2;

        headerText = view.findViewById(R.id.header_text_view);
        secondaryText = view.findViewById(R.id.secondary_text_view);
        iconView = view.findViewById(R.id.icon_image_view);
    }

    /**
     * Any of the three views may be missing and is then skipped. The resolved drawable is wrapped
     * in ShadowSpec with factor 0.6666667, while a null drawable clears the icon. A null or empty
     * location hides the secondary view without replacing its old text.
     */
    public void bindIcon(final CalendarEventInstance event) {
        final var unresolvedIcon = iconView;
        if (unresolvedIcon != null) {
            final Context iconContext = itemView.getContext();
            final var icon = (Drawable)event.icon.resolve(iconContext);
            unresolvedIcon.setImageDrawable(icon != null ? new ShadowSpec(icon, 0.6666667F) : null);
        }
        final var unresolvedHeaderText = headerText;
        if (unresolvedHeaderText != null)
            unresolvedHeaderText.setText(event.title);
        final var unresolvedLocation = secondaryText;
        if (unresolvedLocation != null) {
            final var location = event.location;
            final var unresolvedVisibility = location == null || location.length() == 0;
            unresolvedLocation.setVisibility(unresolvedVisibility ? View.GONE : View.VISIBLE);
            if (!unresolvedVisibility) {
                unresolvedLocation.setText(location);
            }
        }
    }

    @Override
    public void bind(final ItemModel item) {
        switch (viewType) {
            case 0: {
                final var data = (ContentItem)item;
                final var header = data.header;
                final var headerIsEmpty = header == null || header.length() == 0;
                headerText.setVisibility(headerIsEmpty ? View.GONE : View.VISIBLE);
                if (!headerIsEmpty) {
                    headerText.setText(header);
                }

                final var twmview = secondaryText;
                if (twmview != null) {
                    final var message = data.content;
                    final var messageIsEmpty = message == null || message.length() == 0;
                    twmview.setVisibility(messageIsEmpty ? View.GONE : View.VISIBLE);
                    if (!messageIsEmpty) {
                        twmview.setText(message);
                    }
                }
                // Type 0 and type 2 layouts must provide the icon view, since it is used here
                // without a null check.
                iconView.setImageDrawable(data.icon);
                break;
            }
            case 1: {
                bindIcon((CalendarEventInstance)item);
                break;
            }
            // Type 2 and any other value land here. The secondary text gets LinkMovementMethod and
            // a spannable buffer so links in it respond to taps; the header is set even when
            // empty.
            default: {
                final var data = (TextItem)item;
                headerText.setText(data.header);
                final var text = data.secondary;
                final var unresolved = text == null || text.length() == 0;
                secondaryText.setVisibility(unresolved ? View.GONE : View.VISIBLE);
                if (!unresolved) {
                    secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
                    secondaryText.setText(text, TextView.BufferType.SPANNABLE);
                }
                iconView.setImageDrawable(data.icon);
                break;
            }
        }
    }

    /**
     * Fixed per holder by its constructor; bind and onViewRecycled both switch on it.
     */
    public final int viewType;

    /**
     * Only calendar rows, type 1, clear a running view animation before reuse.
     */
    @Override
    public void onViewRecycled() {
        switch (viewType) {
            case 1: {
                itemView.clearAnimation();
                break;
            }
            case 0: // NOOP
            case 2: // NOOP
            default: {
                break;
            }
        }
    }
}
