/*
 * Menu click listener with two modes fixed by kind. Kind 1 maps the clicked item through a
 * MenuItemMapper and forwards it to a wrapped listener. Kind 0 calls a reflected Method, stored in
 * target, on the delegate object.
 */
package app.launcher;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {

    public static final Class[] PARAM_TYPES = new Class[]{MenuItem.class};

    public final int kind;
    public Object               target;
    public Object               delegate;

    public MenuItemClickAdapter(MenuItemMapper target, MenuItem.OnMenuItemClickListener l) {
        this.kind = 1;
        this.target = target;
        this.delegate = (Object) l;
    }

    /**
     * Leaves target and delegate null, so both must be set to a Method and its receiver before a
     * click arrives.
     */
    public MenuItemClickAdapter() {
        this.kind = 0;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 1: {
                item = ((MenuItemMapper) target).map(item);
                return ((MenuItem.OnMenuItemClickListener) delegate).onMenuItemClick(item);
            }

            default: {
                Method m = (Method) target;
                try {
                    // Only a primitive boolean return is passed back. Any other return type,
                    // Boolean included, reports the click as handled with true, and reflection
                    // failures are rethrown unchecked.
                    boolean returns = m.getReturnType() == boolean.class;
                    if (returns) {
                        return ((Boolean) m.invoke(delegate, item)).booleanValue();
                    } else {
                        m.invoke(delegate, item);
                        return true;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
