/*
 * Supplies the outline of a RoundedImageView from its clip path. If the path is rejected, it falls
 * back to a rounded rectangle, or to an empty outline when the view has no rounded corners.
 */
package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final RoundedImageView view;

    public RoundedOutlineProvider(RoundedImageView roundedImageView) {
        this.view = roundedImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        RoundedImageView roundedImageView = this.view;
        try {
            // setConvexPath throws IllegalArgumentException for a path it cannot accept; the catch
            // below handles that case.
            outline.setConvexPath(roundedImageView.clipPath);
        } catch (IllegalArgumentException e) {
            if (RoundedImageView.hasRoundedCorners(roundedImageView)) {
                // The rectangle starts at insetX and the top padding and spans the stored width
                // and height. For example, inset 4, padding 2, width 100 and height 50 give 4,2 to
                // 104,52.
                outline.setRoundRect(roundedImageView.insetX, roundedImageView.getPaddingTop(), roundedImageView.insetX + roundedImageView.width, roundedImageView.getPaddingTop() + roundedImageView.height, roundedImageView.cornerRadius);
            } else {
                outline.setEmpty();
            }
        }
    }
}
