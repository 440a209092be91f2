/*
 * Constant state for tinted drawables: newDrawable builds a TintedStateDrawable around a copy of
 * this state, whose inner drawable is recreated from the source drawable's own constant state,
 * with the mutated flag carried over.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class TintedConstantState extends Drawable.ConstantState
{
    public TintedDrawable drawable;
    public boolean mutated;

    public TintedConstantState()
    {
    }

    public TintedConstantState(TintedConstantState tintedConstantState)
    {
        this.drawable=(TintedDrawable)tintedConstantState.drawable.constantState.newDrawable();
        this.mutated=tintedConstantState.mutated;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations()
    {
        // Returning 0 reports that no configuration change affects drawables built from this
        // state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable()
    {
        return new TintedStateDrawable(new TintedConstantState(this));
    }
}
