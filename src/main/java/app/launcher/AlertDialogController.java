/*
 * Holds the views, content state and theme-derived layout resource ids for an alert dialog. The
 * constructor reads attribute values through the theme's alertDialogStyle. It keeps the dialog
 * only through a weak reference inside a DialogHolder and creates the ButtonHandler that is bound
 * to this controller. Finally it requests a window feature on the dialog's delegate. Two static
 * helpers support layout setup. One shows or hides scroll indicators depending on which way the
 * content can still scroll. The other chooses the container to use, inflating it first when it is
 * a ViewStub.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final AlertDialog dialog;
    public final Window window;
    public final DialogHolder dialogRef;
    public final ButtonHandler handler;
    public NestedScrollView scrollView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public AlertController$RecycleListView listView;
    public Drawable iconDrawable;
    public final Context context;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int contentLayoutResId;
    public final int customViewResId;
    public final boolean showTitle;
    public ListAdapter listAdapter;
    public int checkedItem;
    public CharSequence message;

    public AlertDialogController(Context context, AlertDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.dialogRef = new DialogHolder();
        // A weak reference lets the holder point at the dialog without keeping it reachable once
        // nothing else does.
        this.dialogRef.dialog = new WeakReference<>(dialog);
        Context ctx = context;
        int[] attrs = AlertDialogStyleable.ALERT_DIALOG_ATTRS;
        int style = R.attr.alertDialogStyle;
        int attr = 0;
        // With a null attribute set and a default style resource of 0, every value comes from the
        // style that the theme's alertDialogStyle names, or from the fallback passed to each
        // getter.
        TypedArray ta = ctx.obtainStyledAttributes(null, attrs, style, attr);
        this.layoutResId = ta.getResourceId(0, 0);
        ta.getResourceId(2, 0);
        this.listLayoutResId = ta.getResourceId(4, 0);
        ta.getResourceId(5, 0);
        this.contentLayoutResId = ta.getResourceId(7, 0);
        this.customViewResId = ta.getResourceId(3, 0);
        // If the style does not set this attribute, the title is shown.
        this.showTitle = ta.getBoolean(6, true);
        ta.getDimensionPixelSize(1, 0);
        // All reads happen before this point, because a recycled TypedArray goes back to a pool
        // and must not be read again.
        ta.recycle();
        // -1 is outside every valid adapter position, so no list item counts as checked until a
        // caller sets one.
        this.checkedItem = -1;
        this.handler = new ButtonHandler(1, this);
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * The top indicator becomes visible (0) when the content can still scroll up (direction -1),
     * and the bottom one when it can scroll down (direction 1). Otherwise each becomes INVISIBLE,
     * which hides it but keeps its layout space. A null indicator is skipped.
     */
    public static void updateScrollIndicators(View content, View topIndicator, View bottomIndicator) {
        int visibility = View.INVISIBLE;
        if (topIndicator != null) {
            topIndicator.setVisibility(content.canScrollVertically(-1) ? 0 : visibility);
        }
        if (bottomIndicator != null) {
            if (content.canScrollVertically(1)) {
                visibility = 0;
            } else {
                visibility = View.INVISIBLE;
            }
            bottomIndicator.setVisibility(visibility);
        }
    }

    /**
     * With a null target, viewParent itself is returned, inflated first if it is a ViewStub.
     * Otherwise viewParent is detached from its own parent and the target is returned, inflated if
     * it is a stub. Either view must end up as a ViewGroup, or the cast throws.
     */
    public static ViewGroup replaceWithInflated(View viewTarget, View viewParent) {
        if (viewTarget == null) {
            if (viewParent instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) viewParent).inflate();
            }
            return (ViewGroup) viewParent;
        }
        if (viewParent != null) {
            ViewParent parent = viewParent.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(viewParent);
            }
        }
        if (viewTarget instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) viewTarget).inflate();
        }
        return (ViewGroup) viewTarget;
    }
}
