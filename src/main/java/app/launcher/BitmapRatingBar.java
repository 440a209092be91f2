/*
 * Rating bar whose measured width comes from a bitmap held by its LoadingController helper, which
 * is created and fed the XML attributes in the constructor after RatingInitializer.apply has run.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import dralalio.launcher.R;

public final class BitmapRatingBar extends RatingBar {
    public final LoadingController helper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        RatingInitializer.apply(getContext(), this);
        this.helper = new LoadingController(this);
        this.helper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no bitmap the RatingBar measurement stands; otherwise a 24 px bitmap and 5 stars
        // ask for 120 px, limited by the width spec, while the measured height is kept.
        Bitmap bitmap = (Bitmap) this.helper.bitmap;
        if (bitmap != null) {
            // Width follows the star bitmap repeated for every star
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
