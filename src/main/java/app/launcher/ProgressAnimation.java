/*
 * View transition that writes the interpolated progress into slot 0 of a shared array on each
 * frame and hands that array to the listener.
 */
package app.launcher;

import android.view.View;

public final class ProgressAnimation extends ViewTransitionBase {
    public ProgressListener listener;
    public float[] values;

    @Override
    public final void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public final void applyTransformation(View view, float f) {
        float f2 = interpolate(f);
        float[] fArr = this.values;
        // values must already hold at least one element before the first frame.
        fArr[0] = f2;
        CloseableUtils.notifyChange(this.listener, view, fArr);
    }
}
