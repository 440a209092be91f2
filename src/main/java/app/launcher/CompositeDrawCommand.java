/*
 * Draws child draw commands in list order, handing each this group's own matrix instead of the
 * incoming parent transform.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawCommand extends DrawCommand {
    public final ArrayList children;
    public final Matrix matrix;

    public CompositeDrawCommand(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix parentTransform, DrawContext context, int alpha, Canvas canvas) {
        ArrayList list = children;
        int size = list.size();
        int index = 0;
        while (index < size) {
            // Each element must be a DrawCommand; size is cached, so children appended mid-draw
            // are skipped.
            Object child = list.get(index);
            index++;
            ((DrawCommand) child).draw(matrix, context, alpha, canvas);
        }
    }
}
