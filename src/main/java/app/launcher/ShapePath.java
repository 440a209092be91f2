/*
 * An immutable shape description whose createShape turns it into a ShapePathImpl, using the given
 * draw context and path builder; the cached value argument is ignored.
 */
package app.launcher;

public final class ShapePath implements ShapeModel {
    public final String name;
    public final int index;
    public final ShapeAnchor anchor;
    public final boolean closed;

    @Override
    public final ShapeResult createShape(DrawContext drawContext, CachedValue2 cachedValue, PathBuilder pathBuilder) {
        return new ShapePathImpl(drawContext, pathBuilder, this);
    }

    public final String toString() {
        // The text shows only the name and index; anchor and closed are left out.
        return DialogActions.appendIntAndChar(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }

    public ShapePath(String name, int index, ShapeAnchor anchor, boolean closed) {
        this.name = name;
        this.index = index;
        this.anchor = anchor;
        this.closed = closed;
    }
}
