/*
 * Carries a kind code plus source, target and value, and when run performs the single UI step that
 * kind selects. The steps are reporting permission check results, applying a typeface style,
 * settling a bottom sheet, finishing a swipe on a home list item, or passing an intent on. The
 * casts in each branch fix the object types each kind expects.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class PostedAction implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 3 goes to the intent branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final int value;

    /**
     * Fills the same fields as the other constructor with source given first; the boolean is not
     * stored.
     */
    public PostedAction(Object source, Object target, int value, int kind, boolean unused) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.value = value;
    }

    public PostedAction(int value, int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Checks each permission against the app's own package and passes the results to
            // onRequestPermissionsResult, with value as the request code. The source must be an
            // Activity that also implements PermissionResultCallback.
            case 0: {
                String[] permissions = (String[]) this.target;
                int[] results = new int[permissions.length];
                Context context = (Activity) this.source;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    results[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((PermissionResultCallback) context).onRequestPermissionsResult(value, permissions, results);
                return;
            }
            case 1: {
                Typeface typeface = (Typeface) this.source;
                // value serves as the style argument of setTypeface.
                int style = value;
                ((TextView) this.target).setTypeface(typeface, style);
                return;
            }
            case 2:
                ((BottomSheetBehavior) this.source).startSettling((View) this.target, value, false);
                return;
            // Acts only while the recycler view exists, its i9XZHM6FRE8DcNa flag is set, the state
            // is not overridden and the holder still has an adapter position (-1 means none).
            case 3: {
                HomeItemDecoration homeItemDecoration = (HomeItemDecoration) this.source;
                RecyclerView recyclerView = homeItemDecoration.recyclerView;
                if (recyclerView != null && recyclerView.i9XZHM6FRE8DcNa) {
                    ViewHolderState state = (ViewHolderState) this.target;
                    if (!state.overridden) {
                        ListViewHolder holder = state.viewHolder;
                        if (holder.getAdapterPosition() != -1) {
                            ItemAnimation itemAnimator = homeItemDecoration.recyclerView.getItemAnimator();
                            // Goes on only when no item animator is running and every
                            // recoverAnimations entry has ended; otherwise it falls through to the
                            // post below.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList arrayList = homeItemDecoration.recoverAnimations;
                                int size = arrayList.size();
                                int i = 0;
                                while (true) {
                                    if (i >= size) {
                                        SwipeTouchCallback swipeTouchCallback = homeItemDecoration.callback;
                                        boolean swiping = swipeTouchCallback.isSwiping;
                                        AnimationListener animationListener = swipeTouchCallback.swipeListener;
                                        // Outside a swipe, value is forwarded to onSwiped; during
                                        // one, the holder is reset and isSwiping cleared. Both
                                        // calls apply only to BaseTileHolder instances.
                                        if (!swiping) {
                                            if (holder instanceof BaseTileHolder) {
                                                animationListener.onSwiped((BaseTileHolder) holder, value);
                                            }
                                            return;
                                        }
                                        if (holder instanceof BaseTileHolder) {
                                            animationListener.onSwipeReset((BaseTileHolder) holder);
                                        }
                                        swipeTouchCallback.isSwiping = false;
                                        return;
                                    }
                                    // wait until every pending animation has ended
                                    if (!((ViewHolderState) arrayList.get(i)).ended) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Posts this same action again, so the check repeats on a later pass
                            // of the queue until the animations finish.
                            homeItemDecoration.recyclerView.post(this);
                        }
                    }
                }
                return;
            }
            // Every other kind forwards the intent with value as its code.
            default: {
                Intent intent = (Intent) this.source;
                int code = value;
                ((IntentReceiver) this.target).handleIntent(intent, code);
                return;
            }
        }
    }
}
