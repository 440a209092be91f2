package app.launcher;

import android.graphics.Matrix;

/**
 * A Matrix shared by drawing code on the UI thread, so a draw pass does not allocate one.
 */
public final class ScratchMatrices {

    public static final Matrix scratchMatrix = new Matrix();

    private ScratchMatrices() {
    }
}
