/*
 * Geometry rules for a side sheet docked on one horizontal edge of a CoordinatorLayout, read from
 * the widths and margins of its SideSheetBehavior. Each method switches on the edge mode and
 * returns the mirror-image value for the left or the right edge: offsets for the expanded and
 * hidden positions, drag progress, fling and release decisions, and margin updates. getProgress,
 * getLimitPosition and isOutOfViewAfterDrag build on getExpandedOffset and getHiddenOffset, so
 * changing those two shifts every derived position.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends MathUtils {
    // 0 for a sheet anchored at the left edge, any other value for the right edge
    public final int edgeMode;
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.edgeMode = i;
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    public final int getDragDirection() {
        switch (this.edgeMode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edgeMode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getEdgeOffset() {
        switch (this.edgeMode) {
            case 0:
                return this.sheetBehavior.innerMargin;
            default:
                return this.sheetBehavior.parentWidth;
        }
    }

    @Override
    public final int getExpandedOffset() {
        // Right edge example: parentWidth 1000, childWidth 300 and innerMargin 16 give 1000 - 300
        // - 16 = 684. Both branches clamp at 0, so a sheet wider than its parent gets 0 rather
        // than a negative offset.
        switch (this.edgeMode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                return Math.max(0, sideSheetBehavior.parentInnerEdge + sideSheetBehavior.innerMargin);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.sheetBehavior;
                return Math.max(0, (sideSheetBehavior2.parentWidth - sideSheetBehavior2.childWidth) - sideSheetBehavior2.innerMargin);
        }
    }

    @Override
    public final int getHiddenOffset() {
        // The left edge hides the whole sheet plus its margin past x = 0, for example -300 - 16 =
        // -316; the right edge hides it at the right edge of the parent.
        switch (this.edgeMode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                return (-sideSheetBehavior.childWidth) - sideSheetBehavior.innerMargin;
            default:
                return this.sheetBehavior.parentWidth;
        }
    }

    @Override
    public final int getHiddenPosition(View view) {
        switch (this.edgeMode) {
            case 0:
                return view.getRight() + this.sheetBehavior.innerMargin;
            default:
                return view.getLeft() - this.sheetBehavior.innerMargin;
        }
    }

    @Override
    public final int getLayoutEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edgeMode) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getLimitPosition() {
        switch (this.edgeMode) {
            case 0:
                return -this.sheetBehavior.childWidth;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final float getProgress(int i) {
        // Fraction of the way from hidden to expanded. On the left, with expanded 16 and hidden
        // -316, i = -150 gives 166/332 = 0.5. On the right, with parentWidth 1000 and expanded
        // 684, i = 842 gives 158/316 = 0.5.
        switch (this.edgeMode) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                return (i - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float f = this.sheetBehavior.parentWidth;
                return (f - i) / (f - getExpandedOffset());
        }
    }

    @Override
    public final boolean isDraggingOutward(float f) {
        // The left edge counts positive velocity and the right edge negative velocity, that is,
        // movement away from the docked edge.
        switch (this.edgeMode) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean isFlingHide(float f, float f2) {
        // Both edges use the same test: horizontal speed must be larger than vertical speed and
        // exceed 500 in magnitude, whatever its sign.
        switch (this.edgeMode) {
            case 0:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean isOutOfViewAfterDrag(View view) {
        // Compares against the integer midpoint of the offsets: on the left, 16 and -316 give 166;
        // on the right, 684 and 1000 give 842.
        switch (this.edgeMode) {
            case 0:
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return view.getLeft() > (getExpandedOffset() + this.sheetBehavior.parentWidth) / 2;
        }
    }

    @Override
    public final boolean shouldSettleHidden(View view, float f) {
        // Projects the edge position by velocity times hideFriction and settles hidden when the
        // magnitude exceeds 0.5.
        switch (this.edgeMode) {
            case 0:
                float left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                float abs = Math.abs((f * sideSheetBehavior.hideFriction) + left);
                sideSheetBehavior.getClass();
                return abs > 0.5f;
            default:
                float right = view.getRight();
                SideSheetBehavior sideSheetBehavior2 = this.sheetBehavior;
                float abs2 = Math.abs((f * sideSheetBehavior2.hideFriction) + right);
                sideSheetBehavior2.getClass();
                return abs2 > 0.5f;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // Positions beyond parentWidth are ignored. The left edge sets leftMargin to i2; the right
        // edge turns the position into a right margin, so 900 in a 1000-wide parent gives 100.
        switch (this.edgeMode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                if (i <= sideSheetBehavior.parentWidth) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                int i3 = this.sheetBehavior.parentWidth;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                    return;
                }
                return;
        }
    }
}
