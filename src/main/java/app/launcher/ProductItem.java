/*
 * Immutable product entry holding a label, two prices, a feature list, two anchors and layout
 * values. As a ShapeModel it turns into drawable content by wrapping itself in a
 * ShapeStrokeContent.
 */
package app.launcher;

import java.util.ArrayList;

public final class ProductItem implements ShapeModel {
    public final String label;
    public final PriceInfo priceInfo;
    public final ArrayList features;
    public final ShapeAnchor startAnchor;
    public final ShapeAnchor endAnchor;
    public final PriceInfo secondaryPrice;
    public final int sortOrder;
    public final int columns;
    public final float weight;
    public final boolean highlighted;

    public ProductItem(String str, PriceInfo priceInfo, ArrayList arrayList, ShapeAnchor shapeAnchor, ShapeAnchor shapeAnchor2, PriceInfo priceInfo2, int i, int i2, float f, boolean z) {
        this.label = str;
        this.priceInfo = priceInfo;
        this.features = arrayList;
        this.startAnchor = shapeAnchor;
        this.endAnchor = shapeAnchor2;
        this.secondaryPrice = priceInfo2;
        this.sortOrder = i;
        this.columns = i2;
        this.weight = f;
        this.highlighted = z;
    }

    @Override
    public final ShapeResult toContent(DrawContext drawContext, CachedValue2 cachedValue2, PathBuilder pathBuilder) {
        return new ShapeStrokeContent(drawContext, pathBuilder, this);
    }
}
