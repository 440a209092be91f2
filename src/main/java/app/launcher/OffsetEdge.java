/*
 * Edge that always reports itself open and builds its path through another EdgeSource, with the
 * height reduced by a fixed offset.
 */
package app.launcher;

public final class OffsetEdge extends BaseEdge {

    public final EdgeSource delegate;
    public final float offset;

    @Override
    public final boolean isEdgeOpen() {
        return true;
    }

    public OffsetEdge(EdgeSource delegate, float offset) {
        super(0);
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final void getEdgePath(float w, float h, float r, LayoutBounds l) {
        // Example: h 100 and offset 20 give the delegate height 80, while w, r and l pass through
        // unchanged.
        delegate.getEdgePath(w, h - offset, r, l);
    }
}
