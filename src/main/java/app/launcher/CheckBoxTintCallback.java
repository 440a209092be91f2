/*
 * Supplies tint for a drawable from a MaterialCheckBox's stored ColorStateList, doing nothing
 * while that list is null.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxTintCallback extends TintCallbackBase {

    public final MaterialCheckBox checkBox;

    public CheckBoxTintCallback(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void applyTint(Drawable drawable) {
        // Applies the whole list, so the drawable picks its color from its own state on each state
        // change.
        ColorStateList colorStateList = this.checkBox.NvnTeQI47YDRWoF4JWlU579PmHmge;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public void applyTintWithState(Drawable drawable) {
        // Resolves a single color from the check box's stored state array, falling back to the
        // list's default color.
        ColorStateList colorStateList = this.checkBox.NvnTeQI47YDRWoF4JWlU579PmHmge;
        if (colorStateList != null) {
            drawable.setTint(
                colorStateList.getColorForState(
                    this.checkBox.i9XZHM6FRE8DcNa, colorStateList.getDefaultColor()
                )
            );
        }
    }
}
