/*
 * A view holder shared by several list adapters, where viewType decides both which child views the
 * constructor looks up and how bind fills them. host and secondaryText change meaning by type.
 * host holds the owning adapter, except for type 1, where it holds a description text view.
 * secondaryText holds a text view, except for the rating adapter's non-review holder, where it
 * holds the coroutine Job that bind launches and unbind cancels.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

public final class TipViews
extends ViewHolderBase {

    /**
     * For type 1 this is a TextView rather than an adapter, and bind casts it according to
     * viewType.
     */
    public final Object host;

    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Starts as null for the rating adapter's non-review holders and later holds the Job launched
     * in bind.
     */
    public Object secondaryText;

    // Picks the layout looked up by the constructor and filled by bind().
    public final int viewType;

    public TipViews(ItemAdapter adapter, View view, int type)
    {
        super(view);

        viewType = type;

        switch (type) {
            case 1:
                // Type 1 reuses titleView and secondaryText for the date and time-until texts. It
                // keeps the description view in host because this holder stores no adapter.
                titleView = view.findViewById(R.id.date_text_view);
                secondaryText = view.findViewById(R.id.time_until_text_view);

                host = view.findViewById(R.id.description_text_view);

                iconView = view.findViewById(R.id.icon_image_view);

                // Only type 1 registers with the adapter through bindHolder, passing a callback
                // that wraps that adapter.
                adapter.bindHolder(this, view, new HolderCallback(5, adapter));

                return;
            default:
                host = adapter;

                titleView = view.findViewById(R.id.header_text_view);
                secondaryText = view.findViewById(R.id.content_text_view);

                iconView = view.findViewById(R.id.icon_image_view);

                return;
        }
    }

    public TipViews(WallpaperCollectionAdapter wallpaperAdapter, View view)
    {
        super(view);

        // bind has no case 4, so these holders are filled by its default branch as menu items.
        viewType = 4;

        host = wallpaperAdapter;

        titleView = view.findViewById(R.id.header_text_view);
        secondaryText = view.findViewById(R.id.secondary_text_view);

        iconView = view.findViewById(R.id.icon_image_view);
    }

    public TipViews(RatingAdapter ratingAdapter, View view, int type) {
        super(view);

        viewType = type;

        host = ratingAdapter;

        switch (type) {
            case 3:
                iconView = view.findViewById(R.id.review_author_icon);
                titleView = view.findViewById(R.id.review_author_name);
                secondaryText = view.findViewById(R.id.review_text);

                return;
            default:
                // secondaryText is left unassigned here, so bind's case 2 finds no earlier Job on
                // first use.
                titleView = view.findViewById(R.id.promotion_title);

                iconView = view.findViewById(R.id.promotion_image);

                return;
        }
    }

    @Override
    public final void bind(Prioritized data) {
        // The viewType fixed at construction decides how data is cast, so an item of the wrong
        // class throws ClassCastException.
        switch (viewType) {
            case 0: {
                var item = (TitleItem)data;

                var model = item.createModel(itemView.getContext());

                titleView.setText(model.title);

                var text = model.subtitle;

                // A null or empty subtitle hides the second line instead of leaving an empty gap.
                var hidden = text == null || text.length() == 0;

                ((TextView)secondaryText).setVisibility(hidden? View.GONE : View.VISIBLE);

                if (!hidden)
                    ((TextView)secondaryText).setText(text);

                var adapter = (ItemAdapter)host;

                itemView.setOnClickListener(new ClickHandler4(
                    item, this, adapter, 0
                ));

                // A tint of 0 means no color was set for the item, so the adapter's accent color
                // is used instead.
                var color = item.tintColor;

                if (color == 0)
                    color = adapter.accentColor;

                DrawableKt.tintImage(iconView, ColorStateList.valueOf(color));

                return;
            }
            case 1: {
                var item = (TextItem)data;

                titleView.setText(item.title);
                ((TextView)secondaryText).setText(item.subtitle);

                var details = item.detail;

                var hidden = details == null || details.length() == 0;

                ((TextView)host).setVisibility(hidden? View.GONE : View.VISIBLE);

                if (!hidden)
                    ((TextView)host).setText(details);

                var drawable = item.icon;

                // A null icon hides the image view, and setImageDrawable(null) also clears any
                // drawable left from a previous item.
                iconView.setVisibility(drawable == null? View.GONE : View.VISIBLE);
                iconView.setImageDrawable(drawable);

                return;
            }
            case 2: {
                var item = (LoadingItem)data;

                // A reused holder may still be running the coroutine from its earlier item.
                // Cancelling it first keeps only one rotator updating these views.
                Job job = (Job)secondaryText;

                if (job != null)
                    job.cancel(null);

                var adapter = (RatingAdapter)host;

                // The new Job replaces the old one in secondaryText so that unbind or the next
                // bind can cancel it.
                secondaryText = BuildersKt.launch(adapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TipRotator(
                    item, this, adapter, null
                ));

                return;
            }
            case 3: {
                ReviewItem item = (ReviewItem)data;

                AvatarImage avatar = item.avatar;

                iconView.setImageDrawable(avatar);

                var text = new SpannableStringBuilder();

                text.append(item.authorName);
                text.append('\n');

                // Always appends five star spans. With stars = 3, indices 0 to 2 get the filled
                // drawable and indices 3 and 4 get the empty one.
                var i = 0;

                while (i < 5) {
                    Drawable star = i < item.stars? item.starFilled : item.starEmpty;

                    // Each star is an image span covering a single space character.
                    text.append(" ", new CenteredImageSpan(star, 1.8f, false), 0);

                    i += 1;
                }

                titleView.setText(text);

                TextView view = (TextView)(secondaryText);

                view.setText(item.text);

                // Expanded reviews show every line. Collapsed reviews are cut to three lines with
                // a trailing ellipsis.
                if (item.expanded) {
                    view.setMaxLines(Integer.MAX_VALUE);
                    view.setEllipsize(null);
                } else {
                    view.setMaxLines(3);
                    view.setEllipsize(TextUtils.TruncateAt.END);
                }

                itemView.setOnClickListener(
                    new ClickHandler2(6, (RatingAdapter)host, item)
                );

                return;
            }
            default: {
                var item = (MenuItem2)data;

                Context context = itemView.getContext();

                titleView.setText(context.getText(item.textRes));

                Number secondaryResId = item.secondaryTextRes;

                // secondaryTextRes is optional, and null means the item has no subtitle.
                var subtitle = secondaryResId == null? null : context.getText(secondaryResId.intValue());

                var hidden = subtitle == null || subtitle.length() == 0;

                ((TextView)(secondaryText)).setVisibility(hidden? View.GONE : View.VISIBLE);

                if (!hidden)
                    ((TextView)(secondaryText)).setText(subtitle);

                SortKey sortIndex = item.section;

                // The section chooses which adapter gradient colors the icon, so items without a
                // section are rejected.
                if (sortIndex == null)
                    throw new IllegalStateException("sortIndex has to be set");

                Drawable drawable = context.getDrawable(item.iconRes);

                var adapter = (WallpaperCollectionAdapter) host;

                var section = sortIndex.section;
                // Section 1 uses the primary gradient, and any other section, for example 2, uses
                // the secondary one.
                var gradient = section == 1? adapter.primaryGradient :
                    adapter.secondaryGradient;

                // The chosen gradient must be set on the adapter before binding, otherwise this
                // fails with the section name in the message.
                if (gradient == null) {
                    String sectionName = Dialogs.sectionName(section);

                    throw new IllegalStateException("Gradient has to be set for section ".concat(sectionName));
                }

                var brush = gradient.createBrush(context, item.brushArg);

                var shortcutIcon = new ThemedShortcutIcon(
                    drawable,
                    brush,
                    0.0f,
                    null,
                    12
                );

                iconView.setImageDrawable(shortcutIcon);
                iconView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only type 2 holds work to release: its rotator Job is cancelled when the holder is unbound.
     * Other types need nothing here.
     */
    @Override
    public void unbind() {
        switch (viewType) {
            case 2: {
                Job job = (Job)secondaryText;

                if (job != null)
                    job.cancel(null);
            }
        }
    }
}
