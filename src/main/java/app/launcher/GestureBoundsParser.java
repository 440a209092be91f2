/*
 * Reads optional width and height limits from a Variant XML element and tests points against them.
 * Each limit starts as NaN, meaning unbounded, and only attributes present on the element
 * overwrite it. containsPoint treats x as a width and y as a height and accepts a point only
 * inside every limit that was set.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import dralalio.launcher.R;

public final class GestureBoundsParser {
    public float maxTop;
    public float minX;
    public float maxX;
    public float maxY;
    public int layoutId;

    public GestureBoundsParser(Context context, XmlResourceParser parser) {
        this.maxTop = Float.NaN;
        this.minX = Float.NaN;
        this.maxX = Float.NaN;
        this.maxY = Float.NaN;
        this.layoutId = -1;

        TypedArray ta = context.obtainStyledAttributes(
                Xml.asAttributeSet(parser),
                R.styleable.Variant);

        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            // Index 0 holds the layout reference kept in layoutId, which stays -1 when the
            // attribute is absent.
            if (attr == 0) {
                this.layoutId = ta.getResourceId(attr, this.layoutId);
                String resourceTypeName =
                        context.getResources().getResourceTypeName(this.layoutId);
                String resourceName =
                        context.getResources().getResourceName(this.layoutId);
                boolean isLayout = "layout".equals(resourceTypeName);
            } else if (attr == R.styleable.Variant_region_heightLessThan) {
                this.maxY = ta.getDimension(attr, this.maxY);
            } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                this.minX = ta.getDimension(attr, this.minX);
            } else if (attr == R.styleable.Variant_region_widthLessThan) {
                this.maxX = ta.getDimension(attr, this.maxX);
            } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                this.maxTop = ta.getDimension(attr, this.maxTop);
            }
        }
        // Recycling hands the TypedArray back to the platform, so it must follow the last
        // attribute read.
        ta.recycle();
    }

    public final boolean containsPoint(float x, float y) {
        if (!Float.isNaN(this.maxTop) && x < this.maxTop) {
            return false;
        }
        if (!Float.isNaN(this.minX) && y < this.minX) {
            return false;
        }
        if (!Float.isNaN(this.maxX) && x > this.maxX) {
            return false;
        }
        // Bounds are inclusive: with widthMoreThan 100 and widthLessThan 300, an x of 100 or 300
        // passes and 99 fails.
        return Float.isNaN(this.maxY) || !(y > this.maxY);
    }
}
