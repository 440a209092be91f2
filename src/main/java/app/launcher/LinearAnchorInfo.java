/*
 * Anchor state for a linear layout pass: adapter position, pixel coordinate, whether layout runs
 * from the end, and a validity flag. The measuring methods cast layout to LayoutAxisHelper, so it
 * must hold one before they are called; the no-argument constructor leaves it null and resets the
 * fields. The assign methods compute coordinate either directly from a child view or from padding.
 * addOffset shifts the position.
 */
package app.launcher;

import android.view.View;

public final class LinearAnchorInfo {
    public Object layout;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    // Selects the toString form: 1 prints the anchor fields.
    public final int kind;

    public LinearAnchorInfo() {
        this.kind = 1;
        this.reset();
    }

    public LinearAnchorInfo(AnchorSource source) {
        this.kind = 0;
        this.layout = source;
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    public final void assignFromView(View view, int position) {
        // An orientation of Integer.MIN_VALUE counts as no earlier value and gives 0. Any
        // non-negative difference takes the plain position path.
        int spaceChange = ((LayoutAxisHelper)this.layout).orientation == Integer.MIN_VALUE ? 0 : ((LayoutAxisHelper)this.layout).getEndPadding() - ((LayoutAxisHelper)this.layout).orientation;
        if (spaceChange >= 0) {
            this.assignFromPosition(view, position);
        } else {
            this.position = position;
            if (this.layoutFromEnd) {
                // For example, endAfterPadding 1000, spaceChange -20 and decoratedEnd 950 give a
                // margin of 70 and a coordinate of 930. A margin of 0 or less leaves the
                // coordinate unadjusted.
                int previousEndMargin = ((LayoutAxisHelper)this.layout).getEndAfterPadding() - spaceChange - ((LayoutAxisHelper)this.layout).getDecoratedEnd(view);
                this.coordinate = ((LayoutAxisHelper)this.layout).getEndAfterPadding() - previousEndMargin;
                if (previousEndMargin <= 0) {
                    return;
                }

                int childSize = ((LayoutAxisHelper)this.layout).getViewStart(view);
                int childStart = this.coordinate - childSize;
                int startPadding = ((LayoutAxisHelper)this.layout).getStartPadding();
                int startMargin = childStart - (startPadding + Math.min(((LayoutAxisHelper)this.layout).getViewSize(view) - startPadding, 0));
                // When the child would start before the start boundary, the coordinate moves
                // forward, but never by more than the end margin computed above.
                if (startMargin < 0) {
                    this.coordinate += Math.min(previousEndMargin, -startMargin);
                }
            } else {
                int childStart = ((LayoutAxisHelper)this.layout).getViewSize(view);
                int startMargin = childStart - ((LayoutAxisHelper)this.layout).getStartPadding();
                this.coordinate = childStart;
                // Only with room at the start is the end checked. If the child overflows the end,
                // the coordinate is pulled back by at most startMargin.
                if (startMargin > 0) {
                    int childEnd = ((LayoutAxisHelper)this.layout).getViewStart(view) + childStart;
                    int previousEndMargin = ((LayoutAxisHelper)this.layout).getEndAfterPadding() - spaceChange - ((LayoutAxisHelper)this.layout).getDecoratedEnd(view);
                    int endMargin = ((LayoutAxisHelper)this.layout).getEndAfterPadding() - Math.min(0, previousEndMargin) - childEnd;
                    if (endMargin < 0) {
                        this.coordinate -= Math.min(startMargin, -endMargin);
                        return;
                    }
                }
            }
        }

    }

    public final void assignCoordinateFromPadding() {
        this.coordinate =  this.layoutFromEnd ? ((LayoutAxisHelper)this.layout).getEndAfterPadding() : ((LayoutAxisHelper)this.layout).getStartPadding();
    }

    public final void assignFromPosition(View view, int position) {

        if (this.layoutFromEnd) {
            // The end coordinate adds the same spaceChange term used in assignFromView, which is 0
            // when orientation is Integer.MIN_VALUE.
            this.coordinate = ((LayoutAxisHelper)this.layout).getDecoratedEnd(view) + (((LayoutAxisHelper)this.layout).orientation == Integer.MIN_VALUE ? 0 : ((LayoutAxisHelper)this.layout).getEndPadding() - ((LayoutAxisHelper)this.layout).orientation);
        } else {
            this.coordinate = ((LayoutAxisHelper)this.layout).getViewSize(view);
        }

        this.position = position;
    }

    public final void addOffset(int offset) {

        // A positive offset sets layoutFromEnd and nothing here clears it. A zero or negative
        // offset leaves the flag as it was.
        this.layoutFromEnd |= offset > 0;


        this.position += offset;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
            default:
                return super.toString();
        }
    }
}
