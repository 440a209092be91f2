/*
 * A grid shape built on BaseGrid with the default shape type and nine zero cells, whose equality
 * and hash depend only on its row and column.
 */
package app.launcher;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class GridPosition extends BaseGrid {
    public static final List defaultCells = ArraysKt.asList(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0});
    public final int row;
    public final int column;

    static {
        ArraysKt.asList(new Integer[]{2, 1, 0, 2, 1, 0, 2, 1, 0});
    }

    /**
     * The only constructor fixes row 1 and column 9, so all instances compare equal.
     */
    public GridPosition() {
        super(app.launcher.ShapeType.DEFAULT, defaultCells);
        this.row = 1;
        this.column = 9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridPosition) {
            GridPosition otherPosition = (GridPosition) obj;
            if (this.row == otherPosition.row && this.column == otherPosition.column) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For row 1 and column 9 this gives 1*31+9 = 40, matching equals because both read only
        // these two fields.
        return this.row * 31 + this.column;
    }
}
