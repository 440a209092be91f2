/*
 * Declares the contract for a contextual action mode (title, subtitle, custom view and menu), with
 * finish and invalidate for its lifecycle; subclasses supply every behavior.
 */
package app.launcher;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Backing flag for the title-optional hint; isTitleOptional is abstract, so each subclass
     * decides whether to read it.
     */
    public boolean titleOptional;
    /**
     * Free slot for caller data; no method here reads it.
     */
    public Object tag;

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract void finish();

    public abstract void invalidate();

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setCustomView(View view);

    public abstract void setTitleRes(int n);

    public abstract void setSubtitleRes(int n);

    public abstract boolean isTitleOptional();

    public abstract void setTitleOptionalHint(boolean bl);
}
