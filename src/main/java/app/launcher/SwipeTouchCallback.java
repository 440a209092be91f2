/*
 * Handles drag and swipe gestures on tiles in a RecyclerView. getMovementFlags allows directions
 * per holder from its item's layout bits and from whether swipeListener permits dragging.
 * onChildDraw then lifts and moves dragged views, or scales edge views during a swipe. During a
 * swipe it also tells swipeListener when the swipe crosses 10% of the view width. clearView undoes
 * those visual changes and resets the swipe state, so it must run after each gesture.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;
import androidx.core.math.MathUtils;

public final class SwipeTouchCallback extends ConfigHolder2 {

    public static final Companion Companion = new Companion();
    public final AnimationListener swipeListener;
    public final ControllerRef controller;
    /**
     * True between onSwipeStart and onSwipeEnd; clearView forces it back to false so the next
     * gesture starts from the idle state.
     */
    public boolean isSwiping;
    /**
     * When set, clearView calls onSwipeReset once and then clears it.
     */
    public boolean needsRefresh;

    public SwipeTouchCallback(AnimationListener swipeListener, ControllerRef controller) {
        super(0);
        // Resets the inherited cachedMaxScrollSpeed to -1 after the superclass constructor has
        // run.
        cachedMaxScrollSpeed = -1;
        this.swipeListener = swipeListener;
        this.controller = controller;
    }

    /**
     * Example: layout bits 2 and 1 give 48, and a draggable grid item gives 15, so the result is
     * 63 | 12288 | 983040 = 995391.
     */
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int backgroundFlags = 0;
        int foregroundFlags = 0;
        // Holders that are not BaseTileHolder, or whose item the listener cannot find, get 0 and
        // can neither be swiped nor dragged.
        if (viewHolder instanceof BaseTileHolder) {
            ItemViewType item = swipeListener.findItem(viewHolder);
            if (item != null) {
                int findLayoutMode = item.getLayoutResId();
                if ((findLayoutMode & 2) == 2 || (findLayoutMode & 4) == 4) {
                    foregroundFlags = 32;
                }
                if ((findLayoutMode & 1) == 1) {
                    foregroundFlags |= 0x10;
                }
                if (swipeListener.canDrag(item)) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Grids add 12 to the drag flags, linear lists keep only 3, and any other
                    // layout manager throws.
                    if (layoutManager instanceof GridLayoutManager) {
                        backgroundFlags = 12;
                    } else if (!(layoutManager instanceof LinearLayoutManager)) {
                        throw new SwitchCaseException(recyclerView);
                    }
                    backgroundFlags |= 3;
                }
            }
        }
        // Idle-state flags in the low byte, swipe flags shifted by 8, drag flags shifted by 16.
        return foregroundFlags | backgroundFlags | (foregroundFlags << 8) | (backgroundFlags << 16);
    }

    public final void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        if (actionState != 1) {
            if (actionState == 2) {
                if (isCurrentlyActive) {
                    Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                    // The tag is present only after the first active frame, so the view is raised
                    // once per drag rather than on every redraw.
                    if (originalElevation == null) {
                        Float originalElevation2 = ViewCompatHelper.getElevation(view);
                        float newElevation = 0.0f;
                        int n = recyclerView.getChildCount();
                        for (int i = 0; i < n; ++i) {
                            View itemView = recyclerView.getChildAt(i);
                            if (!(itemView == view)) {
                                float otherElevation = ViewCompatHelper.getElevation(itemView);
                                if (otherElevation > newElevation) newElevation = otherElevation;
                            }
                        }
                        // Example: if the other children have elevations 4 and 6, the dragged view
                        // gets 7. Its old value is kept in the tag for clearView.
                        ViewCompatHelper.setElevation(view, newElevation + 1.0f);
                        view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation2);
                    }
                }
                // Drag frames move the view itself. States other than 1 and 2 draw nothing.
                view.setTranslationX(dX);
                view.setTranslationY(dY);
                return;
            }
        } else {
            float swipeDirMultiplier;
            // Flips the sign in right-to-left layouts, so a positive fraction always means the
            // same logical direction.
            if (CoroutineLauncher.isRtl) {
                swipeDirMultiplier = -1.0f;
            } else {
                swipeDirMultiplier = 1.0f;
            }
            // Example: width 400 and dX -100 in left-to-right give fraction -0.25, and the clamp
            // caps large offsets at ±1.
            float fraction = MathUtils.clamp(dX / view.getWidth() * swipeDirMultiplier, -1.0f, 1.0f);
            float absFraction = Math.abs(fraction);
            ScrollEdgeProvider stable_state_animation_behavior_object = viewHolder instanceof ScrollEdgeProvider ? (ScrollEdgeProvider) viewHolder : null;
            // Negative fractions need isAtEnd and positive ones need isAtStart. Otherwise the
            // swipe falls through to the threshold logic below.
            if (stable_state_animation_behavior_object != null
                    && ((fraction < 0.0f && stable_state_animation_behavior_object.isAtEnd()) || (fraction > 0.0f && stable_state_animation_behavior_object.isAtStart()))) {
                // With absFraction 0.25, scale is 0.9375 and alpha is 0.5. Alpha reaches 1 at half
                // the width.
                float scale = 1.0f - (0.25f * absFraction);
                View rendererId = stable_state_animation_behavior_object.getStartView();
                rendererId.setX(dX);
                rendererId.setScaleX(scale);
                rendererId.setScaleY(scale);

                float alpha = absFraction * 2.0f;
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                View postStableSoundEvent = stable_state_animation_behavior_object.getEndView();
                if (postStableSoundEvent != null) {
                    postStableSoundEvent.setAlpha(alpha);
                }
            } else if (isCurrentlyActive) {
                // Only active frames change the swipe state. Crossing 0.1 starts the swipe, and
                // dropping below it ends the swipe.
                if (isSwiping) {
                    if (absFraction < 0.1f) {
                        isSwiping = false;
                        swipeListener.onSwipeEnd();
                    }
                } else {
                    if (absFraction > 0.1f) {
                        isSwiping = true;
                        // This cast throws if a holder that is not BaseTileHolder is swiped this
                        // far.
                        BaseTileHolder tileHolder = (BaseTileHolder) viewHolder;
                        swipeListener.onSwipeStart(tileHolder);
                    }
                }
            }
        }
    }

    public final void clearView(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        Object previousElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag, written during a drag, is restored, so views that were never dragged
        // keep their elevation.
        if (previousElevation instanceof Float) {
            ViewCompatHelper.setElevation(view, (Float) previousElevation);
        }
        // Clearing the tag lets the next drag record a fresh original elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);

        ScrollEdgeProvider stable_state_animation_behavior_object = viewHolder instanceof ScrollEdgeProvider ? (ScrollEdgeProvider) viewHolder : null;
        if (stable_state_animation_behavior_object != null) {
            View rendererId = stable_state_animation_behavior_object.getStartView();
            rendererId.setX(0.0f);
            rendererId.setScaleX(1.0f);
            rendererId.setScaleY(1.0f);
            View postStableSoundEvent = stable_state_animation_behavior_object.getEndView();
            if (postStableSoundEvent != null) {
                // The end view is hidden again rather than restored to its earlier alpha.
                postStableSoundEvent.setAlpha(0.0f);
            }
        }
        this.isSwiping = false;
        if (this.needsRefresh) {
            swipeListener.onSwipeReset();
            this.needsRefresh = false;
        }
    }

}
