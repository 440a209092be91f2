package app.launcher;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/**
 * A row of the custom icon dialog (custom_icon_dialog_item): the item's icon, shown selected when
 * the item is the chosen one. A click goes to the item; when the item takes it, the item refreshes
 * and the row is drawn again.
 */
public final class CustomIconItemViewHolder extends SimpleViewHolder {
    public final ViewHolderFactory factory;
    public final ImageView iconView;
    public IconDialogItem item;

    public CustomIconItemViewHolder(ViewHolderFactory factory, View view) {
        super(view);
        this.factory = factory;
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        view.setOnClickListener(v -> {
            IconDialogItem current = this.item;
            if (current != null && current.canHandle(v)) {
                current.refresh();
                bind(current);
            }
        });
    }

    @Override
    public void bind(Object obj) {
        IconDialogItem item = (IconDialogItem) obj;
        this.item = item;
        this.iconView.setImageDrawable(item.icon);
        this.itemView.setSelected(item.selected);
    }
}
