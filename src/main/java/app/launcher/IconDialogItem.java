/*
 * Base for custom icon dialog entries: subclasses decide whether they handle a view, how to
 * resolve a request and how to refresh, while getPriority always returns the same item layout id.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

public abstract class IconDialogItem extends IntOrdered {
    public Drawable icon;
    public boolean selected;

    public abstract boolean canHandle(View view);

    public abstract Object resolve(ResolveRequest request);

    public abstract void refresh();

    @Override
    public final int getPriority() {
        return R.layout.custom_icon_dialog_item;
    }

    public IconDialogItem(int i) {
        super(i);
    }
}
