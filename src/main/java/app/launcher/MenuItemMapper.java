/*
 * Maps one MenuItem to a MenuItem; the implementer decides what comes back.
 */
package app.launcher;

import android.view.MenuItem;

public interface MenuItemMapper {
    MenuItem map(MenuItem item);
}
