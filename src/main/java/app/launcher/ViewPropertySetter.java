/*
 * Applies one animated float to a chosen View property. The property code picks the setter, and
 * every value goes through the inherited transform before it is written.
 */
package app.launcher;

import android.view.View;

public final class ViewPropertySetter extends PropertyBase {
    /**
     * Codes 0 to 10 select, in order: alpha, elevation, pivot X, pivot Y, rotation, rotation X,
     * rotation Y, scale X, scale Y, translation X and translation Y. Any other code, negatives
     * included, sets translation Z.
     */
    public final int property;

    public ViewPropertySetter(int i) {
        super();
        property = i;
    }

    @Override
    public final void apply(View view, float f) {
        switch (this.property) {
            case 0:
                view.setAlpha(transform(f));
                return;
            case 1:
                view.setElevation(transform(f));
                return;
            case 2:
                view.setPivotX(transform(f));
                return;
            case 3:
                view.setPivotY(transform(f));
                return;
            case 4:
                view.setRotation(transform(f));
                return;
            case 5:
                view.setRotationX(transform(f));
                return;
            case 6:
                view.setRotationY(transform(f));
                return;
            case 7:
                view.setScaleX(transform(f));
                return;
            case 8:
                view.setScaleY(transform(f));
                return;
            case 9:
                view.setTranslationX(transform(f));
                return;
            case 10:
                view.setTranslationY(transform(f));
                return;
            // Because translation Z is the default rather than a case of its own, a code outside 0
            // to 10 still writes a property instead of doing nothing.
            default:
                view.setTranslationZ(transform(f));
                return;
        }
    }
}
