/*
 * Abstract hook that applies a Matrix to a Path, with a reusable Matrix.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {

    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
