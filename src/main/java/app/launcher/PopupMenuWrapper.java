/*
 * Lazily builds and configures a list popup for a menu anchored to a view, choosing a cascading or
 * a compact implementation by the display's smaller side. Anchor, modal, gravity and
 * presenterCallback are copied into the popup only when it is first created, so changes made
 * afterwards reach a popup only after dismiss has cleared the cached one. show builds the popup if
 * needed, optionally positions it relative to the anchor and displays it. dismiss drops the cached
 * popup and then forwards to the external listener.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import dralalio.launcher.R;

public class PopupMenuWrapper {
    public final Context context;
    public final boolean isSubMenu;
    public final MenuBuilder menu;
    public boolean modal;
    public DismissListener onDismissListener;
    public ListPopup popup;
    public final int defStyleAttr;
    public View anchorView = null;
    public int gravity = 8388611;
    public MenuPresenterCallback presenterCallback =
            null;
    /**
     * Created once with this wrapper and handed to each popup built by getListPopup.
     */
    public final DismissListener internalDismissListener = new DismissListener(this);

    public PopupMenuWrapper(int i, Context context, View view, MenuBuilder menuBuilder, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.isSubMenu = z;
        this.defStyleAttr = i;
    }

    public void dismiss() {
        this.popup = null;
        DismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final ListPopup getListPopup() {
        if (this.popup == null) {

            // The real display size is used and the smaller side taken, so the choice below does
            // not change with orientation.
            Display defaultDisplay =
                    ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            ListPopup display;
            int smallestWidth = Math.min(point.x, point.y);
            // Cascading popups are used when the smaller side reaches the cascading-menus minimum
            // width resource; otherwise the compact popup is used.
            if (smallestWidth >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                display = new CascadingListPopup(this.context, this.anchorView, this.defStyleAttr, this.isSubMenu);
            } else {
                display = new CompactListPopup(this.defStyleAttr, this.context, this.anchorView, this.menu, this.isSubMenu);
            }
            display.setMenu(this.menu);
            display.setOnDismissListener(this.internalDismissListener);
            display.setAnchorView(this.anchorView);
            display.setPresenterCallback(this.presenterCallback);
            display.setModal(this.modal);
            display.setGravity(this.gravity);
            // Cached until dismiss resets it to null.
            this.popup = display;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowablePopup listPopup = this.popup;
        // False when no popup has been built yet, and this check does not build one.
        return listPopup != null && listPopup.isShowing();
    }

    public final void show(int i, int i2, boolean z, boolean z2) {
        ListPopup listPopup = getListPopup();
        listPopup.setOverlapAnchor(z2);
        // Offsets and epicenter are set only when z is true; otherwise the popup keeps whatever
        // offsets it already had.
        if (z) {
            // The gravity is resolved against the anchor's layout direction before it is masked,
            // so a start gravity is judged differently in right-to-left layouts; on a match the x
            // offset is reduced by the anchor width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            listPopup.setHorizontalOffset(i);
            listPopup.setVerticalOffset(i2);
            // Half of 48 density-independent pixels in pixels; for example, density 2.0 gives 48,
            // so the epicenter is a 96-pixel square centred on the offset point.
            int density = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            listPopup.epicenterBounds =
                    new Rect(i - density, i2 - density, i + density, i2 + density);
        }
        listPopup.show();
    }
}
