/*
 * Draws an animated, colored stroke. The constructor turns a stroke description into cap, join,
 * width and dash settings for the base class and creates the color animation on the shared layer.
 * Each draw recomputes the paint color from that animation, applies an optional color filter and
 * leaves the stroking to the base. addValueCallback lets callers swap in a callback for the color
 * or a color filter.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public final class ShapeStrokeContent extends ShapeStrokeBase {
    public final ColorContent colorContent;
    public ConstantValueAnimation filterContent;
    public final String name;
    public final boolean hidden;
    public final PathBuilder layer;

    public ShapeStrokeContent(DrawContext drawCtx, PathBuilder pathBuilder, ProductItem stroke) {
        // The cap and join style enums are first reduced to ordinals, then mapped to Paint values
        // by the helpers below.
        super(drawCtx, pathBuilder, capFromIndex(EnumOrdinals.ordinal(stroke.capStyle)), joinFromIndex(EnumOrdinals.ordinal(stroke.joinStyle)), stroke.strokeWidth, stroke.anchor, stroke.miterLimit, stroke.features, stroke.dashPattern);
        this.layer = pathBuilder;
        this.name = stroke.label;
        this.hidden = stroke.hidden;
        // The cast below requires the provider to create a ColorContent; this object is attached
        // as its listener and it joins the layer's content.
        AnimationBase content = stroke.contentProvider.createContent();
        this.colorContent = (ColorContent) content;
        content.attach(this);
        pathBuilder.addContent(content);
    }

    // Maps the stroke's cap index to a paint cap.
    private static Paint.Cap capFromIndex(int index) {
        // 0 gives BUTT, 1 gives ROUND, and any other index, such as 2 or 7, gives SQUARE.
        return index != 0 ? index != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the stroke's join index to a paint join; unknown indices give null.
    private static Paint.Join joinFromIndex(int index) {
        // For example 2 gives BEVEL, while 3 gives null, which the base receives unchanged.
        return index != 0 ? index != 1 ? index != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle hint) {
        // Hidden strokes draw nothing, and their color is not computed.
        if (this.hidden) {
            return;
        }
        ColorContent colorContent = this.colorContent;
        // Recomputed on every draw from the animation's current value and the content's alpha, so
        // a changing color shows on the next frame.
        int color = colorContent.computeColor(colorContent.colorAnimation.getValue(), colorContent.getAlpha());
        Paint paint = this.paint;
        paint.setColor(color);
        ConstantValueAnimation constantValueAnimation = this.filterContent;
        // Without a filter animation the paint keeps whatever filter it already had.
        if (constantValueAnimation != null) {
            paint.setColorFilter((ColorFilter) constantValueAnimation.buildValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha, hint);
    }

    @Override
    public final void addValueCallback(ColorFilter property, ChunkReader callback) {
        // The base class handles its own properties first.
        super.addValueCallback(property, callback);
        PointF pointF = ResourceDefaults.originPoint;
        Integer strokeColorKey = 2;
        AnimationBase colorContent = this.colorContent;
        if ((Object) property == strokeColorKey) {
            colorContent.setCallback(callback);
        } else if (property == ResourceDefaults.emptyColorFilter) {
            ConstantValueAnimation constantValueAnimation = this.filterContent;
            PathBuilder pathBuilder = this.layer;
            if (constantValueAnimation != null) {
                // Removes the previous filter animation from the layer before the replacement is
                // made.
                pathBuilder.removeContent(constantValueAnimation);
            }
            ConstantValueAnimation constantValueAnimation2 = new ConstantValueAnimation(callback, null);
            // draw reads this field each time, so the new filter applies from the next draw.
            this.filterContent = constantValueAnimation2;
            constantValueAnimation2.attach(this);
            pathBuilder.addContent(colorContent);
        }
    }
}
