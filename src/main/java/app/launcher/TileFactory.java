/*
 * Builds the view holder for one home or popup tile from an integer view type. Each branch either
 * inflates a layout into parent with ShapeBase.inflate and wraps the view in a holder, or hands
 * parent straight to a holder constructor. Every holder gets the same listener. Several types
 * share a layout or holder class and differ only in constructor arguments, so adding a type means
 * adding a branch to this chain. A type without a branch throws.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import com.airbnb.lottie.LottieAnimationView;

public final class TileFactory {
    /**
     * Only types 41 and 54 use options; every other branch ignores it. Type 56 builds the same
     * WidgetHostTile from the same layout as 54 but passes null instead.
     */
    public static BaseTileHolder createTile(ViewVisibilityListener listener, ViewGroup parent, int type, TileOptions options) {
        HomeConstants.Companion.getClass();
        // Types 0, 4 and 1 all inflate home_tile_default. Type 0 uses the five-argument
        // DefaultTileHolder form with false, true, 20, while 4 and 1 use the four-argument form
        // with 4, 24 and 2, 24.
        if (type == 0) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_default);
            return new DefaultTileHolder(listener, view, false, true, 20);
        } else if (type == 40) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_padding);
            return new BaseTileHolder(listener, view, false);
        } else if (type == 43) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_notification_preview);
            return new NotificationPreviewTile(listener, view, false, 2, 48);
        } else if (type == 45) {
            return new ImageViewHolder(listener, parent);
        } else if (type == 4) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_default);
            return new DefaultTileHolder(listener, view, 4, 24);
        } else if (type == 2) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_secondary_text);
            return new TextViewHolder3(listener, view, 2);
        } else if (type == 5) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_secondary_text);
            return new TextViewHolder3(listener, view, 4);
        } else if (type == 42) {
            return new ShortcutTile(listener, parent);
        } else if (type == 41) {
            return new ClockViewHolder(listener, parent, options);
        } else if (type == 46) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_section_header);
            // Only this section-header branch marks its view as an accessibility heading, and only
            // while the flag is set. The other HeaderTile branches (66, 50, 51, 63, 64) never do.
            if (FeatureFlags.ACCESSIBILITY_HEADINGS) {
                AccessibilityHelper.markHeading(view);
            }

            return new HeaderTile(listener, view, false);
        } else if (type == 60) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_headline);
            return new HeadlineTile(listener, view, 8);
        } else if (type == 48) {
            return new ToggleTile(listener, parent, false);
        } else if (type == 49) {
            return new ToggleTile(listener, parent, true);
        } else if (type == 59) {
            // The delete icon is resolved from the parent's context here, so DeleteTile receives a
            // Drawable rather than a resource id.
            Drawable drawable = parent.getContext().getDrawable(R.drawable.ic_ip_act_delete);
            return new DeleteTile(listener, parent, drawable);
        } else if (type == 44) {
            return new ConversationTile(listener, parent, false);
        } else if (type == 65) {
            return new ConversationTile(listener, parent, true);
        } else if (type == 66) {
            View view = ShapeBase.inflate(parent, R.layout.dialog_sheet_header);
            return new HeaderTile(listener, view, false);
        } else if (type == 67) {
            View view = ShapeBase.inflate(parent, R.layout.calendar_tile_button);
            return new DefaultTileHolder(listener, view, false, false, 20);
        } else if (type == 47) {
            View view = ShapeBase.inflate(parent, R.layout.popup_tile_default);
            return new DefaultTileHolder(listener, view, 3, 8);
        } else if (type == 50) {
            View view = ShapeBase.inflate(parent, R.layout.popup_tile_empty_state);
            return new HeaderTile(listener, view, true);
        } else if (type == 62) {
            View view = ShapeBase.inflate(parent, R.layout.popup_tile_notification_preview);
            return new NotificationPreviewTile(listener, view, true, 3, 16);
        } else if (type == 51) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_text_only);
            return new HeaderTile(listener, view, true);
        } else if (type == 52) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_custom_icon);
            return new DefaultTileHolder(listener, view, false, false, 20);
        } else if (type == 53) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_widget_preview);
            return new PreviewViewHolder2(listener, view);
        } else if (type == 54) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_widget);
            return new WidgetHostTile(listener, view, options, 8);
        } else if (type == 55) {
            View view = ShapeBase.inflate(parent, R.layout.popup_tile_default);
            return new DefaultTileHolder(listener, view, false, true, 4);
        } else if (type == 56) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_widget);
            return new WidgetHostTile(listener, view, null, 4);
        } else if (type == 57) {
            View view = ShapeBase.inflate(parent, R.layout.popup_tile_widget_placeholder);
            return new BaseTileHolder(listener, view, true);
        } else if (type == 58) {
            return new BadgedTileViewHolder(listener, parent);
        } else if (type == 3) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_indented);
            return new TextViewHolder3(listener, view, 2);
        } else if (type == 63) {
            View view = ShapeBase.inflate(parent, R.layout.dialog_sheet_button_primary);
            return new HeaderTile(listener, view, true);
        } else if (type == 64) {
            View view = ShapeBase.inflate(parent, R.layout.dialog_sheet_button_secondary);
            return new HeaderTile(listener, view, true);
        } else if (type == 68) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_loading);
            // The holder is created first; the animation is then set up on the same inflated view,
            // so the returned tile's animation is already started.
            LoadingTile tile = new LoadingTile(listener, view, false);
            // findViewById returns null if the layout has no animation_view, and setAnimation
            // would then throw NullPointerException.
            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
            animationView.setAnimation(R.raw.loading_animation);
            AnimationHelper.start(animationView);
            animationView.HwSUh3ZJA4b19();
            return tile;
        } else if (type == 69) {
            return new UsageTile(listener, parent);
        } else if (type == 70) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_new_year_total_usage);
            return new HeadlineTile(listener, view, 4);
        } else if (type == 1) {
            View view = ShapeBase.inflate(parent, R.layout.home_tile_default);
            ((TextView) view.findViewById(R.id.header_text_view)).setMaxLines(2);
            return new DefaultTileHolder(listener, view, 2, 24);
        } else {
            // Any type without a branch, such as 6 or 61, ends here. It is wrapped in a
            // HomeConstants and thrown as SwitchCaseException instead of returning null.
            throw new SwitchCaseException(new HomeConstants(type));
        }
    }
}
