package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;

/**
 * Home-screen prompt card that an ItemProvider returns for its event: a message, an optional
 * action text and an icon on a home_tile_default tile (type 1). A click on the tile calls
 * onClick with this card and the clicked view.
 */
public final class BatchActionResult extends ItemViewType {
    public final BatchEvent event;
    public final CharSequence message;
    public final CharSequence actionText;
    public final int iconRes;
    public final Function2 onClick;

    public BatchActionResult(BatchEvent event, CharSequence message, CharSequence actionText, int iconRes, Function2 onClick) {
        super(1);
        this.event = event;
        this.message = message;
        this.actionText = actionText;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }

    @Override
    public final void bindHolder(BaseTileHolder holder) {
        View view = holder.itemView;
        TextView header = view.findViewById(R.id.header_text_view);
        if (header != null) {
            header.setText(message);
        }
        TextView content = view.findViewById(R.id.content_text_view);
        if (content != null) {
            content.setText(actionText);
            content.setVisibility(actionText == null ? View.GONE : View.VISIBLE);
        }
        ImageView icon = view.findViewById(R.id.icon_image_view);
        if (icon != null) {
            icon.setImageResource(iconRes);
        }
        view.setOnClickListener(clicked -> onClick.invoke(this, clicked));
    }
}
