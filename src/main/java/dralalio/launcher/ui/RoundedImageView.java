package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.launcher.RoundedOutlineProvider;
import dralalio.launcher.R;

/**
 * ImageView that fits its image inside the padding, centred horizontally and aligned to the top
 * padding, and clips it (and its outline) to a rectangle with rounded corners. width, height and
 * insetX describe where the image is drawn; clipPath is that rectangle with the corners rounded.
 */
public final class RoundedImageView extends AppCompatImageView {

    public final Path clipPath = new Path();
    public final Matrix drawMatrix = new Matrix();
    public float cornerRadius;
    public int insetX;
    public int width;
    public int height;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.cornerRadius = context.getResources().getDimension(R.dimen.corner_radius_default);
        setScaleType(ScaleType.MATRIX);
        setOutlineProvider(new RoundedOutlineProvider(this));
        setClipToOutline(true);
    }

    public static boolean hasRoundedCorners(RoundedImageView view) {
        return view.cornerRadius > 0.0f;
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        updateBounds();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBounds();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    /**
     * Scales the image to fit the space inside the padding and rebuilds the clip path and the
     * outline from the drawn rectangle.
     */
    public final void updateBounds() {
        // The super constructor may set an image before this class's fields exist.
        if (this.clipPath == null) {
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        Drawable drawable = getDrawable();
        int intrinsicWidth = drawable == null ? -1 : drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable == null ? -1 : drawable.getIntrinsicHeight();
        float scale = 1.0f;
        if (intrinsicWidth > 0 && intrinsicHeight > 0 && availableWidth > 0 && availableHeight > 0) {
            // Fit inside: the smaller ratio keeps the whole image visible.
            scale = Math.min(availableWidth / intrinsicWidth, availableHeight / intrinsicHeight);
            this.width = Math.round(intrinsicWidth * scale);
            this.height = Math.round(intrinsicHeight * scale);
        } else {
            // Drawables without an intrinsic size (colours, shapes) fill the space.
            this.width = (int) Math.max(availableWidth, 0.0f);
            this.height = (int) Math.max(availableHeight, 0.0f);
        }
        this.insetX = getPaddingLeft() + Math.round((availableWidth - this.width) / 2.0f);

        this.drawMatrix.reset();
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            this.drawMatrix.setScale(scale, scale);
            // The matrix is applied inside the padding, so only the horizontal centring is added.
            this.drawMatrix.postTranslate(this.insetX - getPaddingLeft(), 0.0f);
        } else if (drawable != null) {
            drawable.setBounds(0, 0, this.width, this.height);
            this.drawMatrix.postTranslate(this.insetX - getPaddingLeft(), 0.0f);
        }
        setImageMatrix(this.drawMatrix);

        this.clipPath.reset();
        float top = getPaddingTop();
        this.clipPath.addRoundRect(this.insetX, top, this.insetX + this.width, top + this.height,
                this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        invalidateOutline();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The outline clips only on hardware layers, so the path is applied here as well.
        if (hasRoundedCorners(this) && !this.clipPath.isEmpty()) {
            int save = canvas.save();
            canvas.clipPath(this.clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        super.onDraw(canvas);
    }
}
