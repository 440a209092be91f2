/*
 * Drawable constant state with two modes set by the constructor: kind 0 delegates to another
 * ConstantState, while kind 1 holds a WrappedDrawable. In kind 0 each newDrawable overload asks
 * the delegate for a fresh drawable, puts it inside a new WrapperDrawable and sets that wrapper's
 * callback on it, and theme and configuration queries also go to the delegate. In kind 1
 * newDrawable() returns the held WrappedDrawable itself, and the other methods fall back to the
 * base class or report no changing configurations.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {

    /**
     * 0 means delegate is a Drawable.ConstantState and 1 means a WrappedDrawable, and every switch
     * casts delegate by this value.
     */
    public final int kind;
    public final Object delegate;

    public WrappedDrawableState(Drawable.ConstantState delegate) {
        super();
        this.kind = 0;
        this.delegate = delegate;
    }

    public WrappedDrawableState(WrappedDrawable delegate) {
        super();
        this.kind = 1;
        this.delegate = delegate;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 0: {
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            }
            default: {
                // Kind 1 uses the base ConstantState answer, which in Android is false.
                return super.canApplyTheme();
            }
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0: {
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            }
            default: {
                // Kind 1 reports an empty mask, so no configuration change is said to affect it.
                return 0;
            }
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0: {
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null);
                wrapperDrawable.drawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                Drawable drawable = wrapperDrawable.drawable;
                // The wrapper's callback field is set on the inner drawable, so the inner
                // drawable's callback calls go to that object.
                Drawable.Callback callback = wrapperDrawable.callback;
                drawable.setCallback(callback);
                return wrapperDrawable;
            }
            default: {
                // Returns the same held instance on every call, so all callers share one drawable
                // and its state.
                return (WrappedDrawable) this.delegate;
            }
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (this.kind) {
            case 0: {
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null);
                wrapperDrawable.drawable = ((Drawable.ConstantState) this.delegate).newDrawable(res);
                Drawable drawable = wrapperDrawable.drawable;
                Drawable.Callback callback = wrapperDrawable.callback;
                drawable.setCallback(callback);
                return wrapperDrawable;
            }
            default: {
                // The base implementation in Android forwards to newDrawable(), so kind 1 also
                // returns the held instance here.
                return super.newDrawable(res);
            }
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (this.kind) {
            case 0: {
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null);
                wrapperDrawable.drawable = ((Drawable.ConstantState) this.delegate).newDrawable(res, theme);
                Drawable drawable = wrapperDrawable.drawable;
                Drawable.Callback callback = wrapperDrawable.callback;
                drawable.setCallback(callback);
                return wrapperDrawable;
            }
            default: {
                // As with the one-argument form, kind 1 falls back to the base class and ignores
                // the theme.
                return super.newDrawable(res, theme);
            }
        }
    }
}
