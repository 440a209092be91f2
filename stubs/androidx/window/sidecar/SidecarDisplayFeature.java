// Stand-in for the window sidecar API's SidecarDisplayFeature (androidx.window.sidecar), which the
// device maker supplies on the phone and no registry serves: one fold or hinge of the screen, with
// its bounds and type.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private Rect mRect = new Rect();
    private int mType = TYPE_FOLD;

    public Rect getRect() {
        return mRect;
    }

    public void setRect(Rect rect) {
        mRect.set(rect);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
