/*
 * One view holder class serves two lists, and the constructor picks which. The RatingAdapter
 * constructor builds expandable FAQ rows (viewType 0). The WallpaperAdapter constructor builds
 * wallpaper cards (viewType 1). The same fields hold different views per kind, and bind switches
 * on viewType to cast and fill them. A FAQ bind shows or hides the body. If the item was toggled
 * in the last 100 ms, it animates the indicator and smooth-scrolls to the row. A wallpaper bind
 * loads the thumbnail, applies colours resolved by the adapter and prefixes the title with a
 * folder icon span.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import com.google.android.material.card.MaterialCardView;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ItemViewHolder2 extends ViewHolderBase {
    /**
     * 0 for FAQ rows and 1 for wallpaper cards; bind sends every value other than 0 down the
     * wallpaper path.
     */
    public final int viewType;
    /**
     * The owning adapter; bind casts it back to RatingAdapter or WallpaperAdapter to match
     * viewType.
     */
    public final ListAdapterBase listener;
    /**
     * A main-thread coroutine scope for wallpaper cards, the header container view for FAQ rows.
     */
    public final Object headerContainer;
    public final ImageView iconView;
    /**
     * The info icon ImageView for wallpaper cards, the expandable body ConstraintLayout for FAQ
     * rows.
     */
    public final View detailView;
    public final TextView titleView;
    /**
     * The scrim view for wallpaper cards, the answer TextView for FAQ rows.
     */
    public final View overlayView;
    /**
     * The root MaterialCardView for wallpaper cards, the link label TextView for FAQ rows.
     */
    public final View cardView;
    // Folder span for wallpaper items, running expand animation for FAQ items
    public Object attachment;

    public ItemViewHolder2(WallpaperAdapter wallpaperAdapter, View view) {
        super(view);
        this.viewType = 1;
        this.listener = wallpaperAdapter;
        this.headerContainer = CoroutineScopeKt.MainScope();
        this.iconView = view.findViewById(R.id.wallpaper_thumbnail);
        this.detailView = view.findViewById(R.id.info_icon);
        this.titleView = view.findViewById(R.id.wallpaper_name);
        this.overlayView = view.findViewById(R.id.scrim_view);
        this.cardView = (MaterialCardView) view;
        Context context = view.getContext();
        // The span is built once per holder and reused on every bind to prefix the title.
        this.attachment = new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_act_folder), 1.8f, true);
    }

    public ItemViewHolder2(RatingAdapter ratingAdapter, View view) {
        super(view);
        this.viewType = 0;
        this.listener = ratingAdapter;
        this.headerContainer = view.findViewById(R.id.header_container);
        this.iconView = view.findViewById(R.id.expand_indicator);
        this.titleView = view.findViewById(R.id.question);
        this.detailView = view.findViewById(R.id.body);
        this.overlayView = view.findViewById(R.id.answer_text);
        View linkContainer = view.findViewById(R.id.link_container);
        this.cardView = view.findViewById(R.id.link_label_text);
        // A click anywhere on the row goes to SwitchCallback, while a click on the link container
        // goes to ViewActionHandler.
        ratingAdapter.bindClick(this, view, new SwitchCallback(8, ratingAdapter, this));
        ratingAdapter.bindClick(this, linkContainer, new ViewActionHandler(24, ratingAdapter));
    }

    @Override // app.launcher.ViewHolderBase
    public final void bind(Prioritized prioritized) {
        switch (this.viewType) {
            case 0:
                FaqItem faqItem = (FaqItem) prioritized;
                String question = faqItem.question;
                this.titleView.setText(question);
                boolean expanded = faqItem.expanded;
                ((ConstraintLayout) this.detailView).setVisibility(expanded ? 0 : 8);
                RatingAdapter ratingAdapter = (RatingAdapter) this.listener;
                EmptyListener emptyListener = (EmptyListener) ratingAdapter.clock;
                emptyListener.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Only a bind shortly after the item's last toggle animates; any later rebind,
                // such as after scrolling, snaps the indicator straight to its final angle.
                boolean justToggled = Timestamps.happenedWithin(faqItem.lastToggle, 100L, elapsedRealtime);
                View view = this.iconView;
                if (justToggled) {
                    ViewPropertyAnimator viewPropertyAnimatorAnimate = view.animate();
                    // Flips the indicator to 180 degrees about the X axis when expanded, and back
                    // to 0 when collapsed.
                    viewPropertyAnimatorAnimate.rotationX(expanded ? 180.0f : 0.0f);
                    viewPropertyAnimatorAnimate.setInterpolator(AnimationInterpolators.DEFAULT);
                    viewPropertyAnimatorAnimate.setDuration(300L);
                    // Keeps the animator so a later bind without animation can cancel it;
                    // otherwise a running flip could override the rotation set directly below.
                    this.attachment = viewPropertyAnimatorAnimate;
                    SmoothScrollerBase scroller = new ScaledSmoothScroller(ratingAdapter.context, 0.14285715f);
                    // Scrolls to this row's current adapter position so the toggled item comes
                    // into view.
                    scroller.targetPosition = getBoundPosition();
                    ListLayoutManager layoutManager = ratingAdapter.recyclerView.getLayoutManager();
                    // If the RecyclerView has no layout manager, no scroll happens, but the flip
                    // still runs.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(scroller);
                    }
                } else {
                    ViewPropertyAnimator viewPropertyAnimator = (ViewPropertyAnimator) this.attachment;
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator.cancel();
                    }
                    view.setRotationX(expanded ? 180.0f : 0.0f);
                }
                String answer = faqItem.answer;
                // A null or empty answer hides the answer view and leaves its old text untouched.
                boolean answerEmpty = answer == null || answer.length() == 0;
                TextView textView = (TextView) this.overlayView;
                textView.setVisibility(true ^ answerEmpty ? 0 : 8);
                if (!answerEmpty) {
                    textView.setText(answer);
                }
                String linkUrl = faqItem.linkUrl;
                String linkLabel = faqItem.linkLabel;
                // The link label shows only when both the URL and the label are non-null; for
                // example, a label with a null URL stays hidden.
                boolean hasLink = (linkUrl == null || linkLabel == null) ? false : true;
                TextView textView2 = (TextView) this.cardView;
                textView2.setVisibility(hasLink ? 0 : 8);
                if (hasLink) {
                    textView2.setText(linkLabel);
                    return;
                }
                return;
            default:
                WallpaperItem wallpaperItem = (WallpaperItem) prioritized;
                WallpaperCollectionAdapter2 wallpaperCollectionAdapter2 = new WallpaperCollectionAdapter2(28, this);
                // Loads the wallpaper image into the thumbnail view, with the
                // WallpaperCollectionAdapter2 built on the line above passed in as well.
                FontModes.loadInto(this.iconView, wallpaperItem.wallpaper, 1, null, null, wallpaperCollectionAdapter2, 12);
                View view2 = this.rootView;
                Context context = view2.getContext();
                // Colours are resolved from the current context on each bind, so the text, shadow,
                // scrim, ripple, card tint and icon follow the theme in effect.
                CardColors colors = WallpaperAdapter.resolveColors((WallpaperAdapter) this.listener, context);
                TextView textView3 = this.titleView;
                textView3.setTextColor(colors.textColor);
                Resources resources = view2.getResources();
                // Shadow radius and vertical offset come from integer resources, with no
                // horizontal offset.
                textView3.setShadowLayer(resources.getInteger(R.integer.shadow_radius), 0.0f,
                        resources.getInteger(R.integer.shadow_dy),
                        colors.shadowColor);
                // The scrim gradient is built from the same shadow colour the title uses.
                Drawable scrimDrawable = ScrimDrawables.gradient(colors.shadowColor, 80);
                this.overlayView.setBackground(scrimDrawable);
                MaterialCardView materialCardView = (MaterialCardView) this.cardView;
                materialCardView.setRippleColor(ColorStateList.valueOf(colors.rippleColor));
                materialCardView.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));
                Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_no_internet_connection);
                DrawableTinting.setTint(drawable, colors.iconTint);
                ImageView imageView = (ImageView) this.detailView;
                imageView.setImageDrawable(drawable);
                // The info icon is tinted and set but kept GONE here.
                imageView.setVisibility(8);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                KoinHolder.appendSpan(spannableStringBuilder, (CenteredImageSpan) this.attachment);
                // 8239 is U+202F, a narrow no-break space, so the folder icon stays on the same
                // line as the title.
                spannableStringBuilder.append((char) 8239);
                spannableStringBuilder.append((CharSequence) wallpaperItem.title);
                textView3.setText(spannableStringBuilder);
                return;
        }
    }
}
