/*
 * Drives a fast-scroll bar beside a sectioned list, turning touches on the bar into section
 * selection, list scrolling and movement of a floating handle. Touch events in onTouchEvent update
 * the shared drag state (touchY, dragging, selectedIndex, handleOffset, overscroll). From that
 * state it picks a section, and scrollToSelected scrolls the list's LinearLayoutManager to that
 * section and marks matching items as selected. Layout inputs such as the offset, the view width
 * and section changes all go through updateLayout, which recomputes the gesture dead zone and the
 * handle's rest offset and publishes the track rectangle to rectData. One animator shows the bar
 * while it is dragged or hovered, and a second animator drives the press and release of the
 * handle.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import androidx.core.graphics.Insets;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.text.FontRepository;
import dralalio.launcher.ui.HomeListLayoutManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Scrollbar delegate providing fast scroll gestures.
 */
public final class FastScrollController extends BaseScrollbarController
        implements ScrollOffsetListener, ScrollbarCallbacks {

    /**
     * Steps of the scroll state machine: onTouchEvent calls scrollToSelected only from LOADING and
     * moves to INVALID; another section change while INVALID moves to SCROLL. endDrag, and
     * scrollToSelected with no current section, return the state to LOADING.
     */
    private static final int ANIMATION_STATE_LOADING = 1;
    private static final int ANIMATION_STATE_SCROLL = 2;
    private static final int ANIMATION_STATE_INVALID = 3;

    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle scrollbarHandle;
    public final HomeRecyclerController listHost;
    public final Drawer drawer;
    public final SearchContext sectionState;
    public final ControllerRef sectionListener;
    public final Marker10 touchHelper;
    public final DoubleTapDetector doubleTapDetector;
    /**
     * Sections shown on the bar, starting as an empty list; while it is empty, onTouchEvent
     * ignores touches and updateLayout publishes a null rectangle.
     */
    public List sections;
    public final float pressedOffset;
    public final float handleDiameter;
    public final float handleRadius;
    public final float handleMargin;
    /**
     * Horizontal distance the handle is pushed away from the track during a drag, clamped in
     * onTouchEvent to between zero and the room left beside the track centre.
     */
    public float handleOffset;
    public boolean dragging;
    public boolean hovering;
    /**
     * Offset passed to scrollToPositionWithOffset, so the chosen section lands this many pixels
     * below the top of the list.
     */
    public int scrollOffset;
    /**
     * Null until updateShowState first runs, so the first call always starts or reverses the show
     * animator; after that, repeated calls with the same visibility do nothing.
     */
    public Boolean lastVisible;
    public float touchY;
    public float lastTouchX;
    public int animationState = ANIMATION_STATE_LOADING;
    /**
     * Index into sections under the finger, or -1 when no drag is selecting a section.
     */
    public int selectedIndex = -1;
    public SectionEntry currentSection;
    public boolean onLeftSide;
    /**
     * Touches that land below this rectangle's top but outside its left and right edges are
     * consumed on ACTION_DOWN without starting a drag; it is rebuilt in updateLayout.
     */
    public RectF gestureBounds = new RectF();
    public boolean flinging;
    public final ValueAnimator showAnimator;
    public final ValueAnimator dragAnimator;
    public final Handler handler;
    public final HomeListUpdateTask autoScrollRunnable;
    /**
     * handleOffset divided by trackHeight2; it widens or narrows the bulge in computeBounceOffset,
     * and zero turns the bulge off.
     */
    public float overscroll;
    /**
     * Blend weight between the rest offset and the drag target, used in advanceDragAnimation and
     * to scale the bulge while flinging.
     */
    public float progressWeight;

    public final MutableLiveData rectData = new MutableLiveData();
    /**
     * Same LiveData instance as rectData, so a value set on one is seen through the other.
     */
    public final MutableLiveData rectDataAlias = rectData;

    /**
     * Receives one ActionRunner2 carrying the vertical delta for every handled DOWN or MOVE event.
     */
    public final ListenerList gestureQueue = new ListenerList();

    public FastScrollController(
            ScrollbarView scrollbarView,
            ScrollbarHandle scrollbarHandle,
            HomeRecyclerController listHost,
            Drawer drawer,
            SearchContext sectionLabelView,
            ControllerRef sectionListener,
            Marker10 touchHelper,
            Repository typefaceHost,
            HandleState scrollbarRefs
    ) {
        super(scrollbarView.getContext());
        this.scrollbarView = scrollbarView;
        this.scrollbarHandle = scrollbarHandle;
        this.listHost = listHost;
        this.drawer = drawer;
        this.sectionState = sectionLabelView;
        this.sectionListener = sectionListener;
        this.touchHelper = touchHelper;
        // Taps on the bar are checked for a double tap in onTouchEvent using this detector's last
        // tap time and position.
        this.doubleTapDetector = new DoubleTapDetector(
                scrollbarView.getContext(),
                scrollbarRefs.getMode,
                scrollbarRefs.onTap,
                scrollbarRefs.onLongPress,
                scrollbarRefs.onFling
        );
        // Pixel sizes that shape the handle: the base press push, the gap between handle and
        // track, and the handle size. The radius is used to centre the handle on the touch point
        // vertically.
        pressedOffset = resources.getDimension(R.dimen.scrollbar_pressed_offset);
        handleMargin = resources.getDimension(R.dimen.scrollbar_handle_margin);
        handleDiameter = resources.getDimension(R.dimen.scrollbar_handle_diameter);
        handleRadius = handleDiameter / 2;
        sections = EmptyList.INSTANCE;
        // Both animators run from 0 to 1 over the same press duration; the listener index (0 or 1)
        // tells the shared update listener which animator is reporting.
        showAnimator = ValueAnimator.ofFloat(0f, 1f);
        showAnimator.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        showAnimator.setInterpolator(AnimationInterpolators.standard);
        showAnimator.addUpdateListener(new AnimationUpdateListener(this, showAnimator, 0));
        dragAnimator = ValueAnimator.ofFloat(0f, 1f);
        dragAnimator.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        dragAnimator.setInterpolator(AnimationInterpolators.standard);
        dragAnimator.addUpdateListener(new AnimationUpdateListener(this, dragAnimator, 1));
        dragAnimator.addListener(new AnimationEndListener(6, this));
        // Handler bound to the constructing thread's looper; the auto-scroll and end-of-drag tasks
        // are posted here.
        handler = new Handler(Looper.myLooper());
        autoScrollRunnable = new HomeListUpdateTask(this, 1);
        ((ToolbarConfig) sectionLabelView).dispatcher.register(this);
        ((LayoutChangeSource) touchHelper).changeListeners.register(this);
        // The label view takes its typeface from the repository's typeface holder, and labelFont
        // keeps that holder's system font provider.
        TypefaceSet typefaceSet = ((FontRepository) typefaceHost).typefaceSet;
        if (typefaceSet == null) {
            typefaceSet = null;
        }
        TypefaceHolder typefaces = typefaceSet.holder;
        labelView.setTypeface(typefaces.typeface);
        labelFont = typefaces.systemFontProvider;
    }

    @Override
    public final void onOffsetChanged(SearchContext scrollState) {
        // Stores the new list offset and redoes the layout so the rest offset and track rectangle
        // follow it.
        scrollOffset = ((ToolbarConfig) scrollState).offset;
        updateLayout();
    }

    public final void updateShowState() {
        // The bar is visible only while it is dragged or hovered and there is at least one
        // section.
        boolean shouldShow = (dragging || hovering) && !sections.isEmpty();
        boolean visibleValue = false;
        if (shouldShow) {
            visibleValue = true;
        }
        if (lastVisible != null && lastVisible.equals(visibleValue)) {
            return;
        }
        lastVisible = visibleValue;
        if (visibleValue) {
            // While the animator is still running (for example, still hiding), reversing it flips
            // its direction from the current value instead of jumping to the start; hiding plays
            // the animator backwards toward 0.
            if (showAnimator.isRunning()) {
                showAnimator.reverse();
            } else {
                showAnimator.start();
            }
        } else {
            showAnimator.reverse();
        }
    }

    @Override
    public final int getTotalCount() {
        return ((ToolbarConfig) sectionState).screenHeight;
    }

    @Override
    public final List getSections() {
        return sections;
    }

    public final void updateHandlePosition() {
        float x;
        // In RTL the handle sits to the right of the track centre; in LTR its right edge sits
        // handleOffset plus handleMargin to the left of the centre, which is why the diameter is
        // subtracted.
        if (CoroutineLauncher.isRtl) {
            x = offset + (trackHeight.width() / 2) + handleOffset + handleMargin;
        } else {
            x = offset + (trackHeight.width() / 2) - handleOffset - handleMargin - handleDiameter;
        }
        scrollbarHandle.setX(x);
        float f3 = trackHeight.height() / sections.size();
        float f5 = trackHeight.top + ((selectedIndex + 0.5f) * f3);
        // The slice height is the track height split evenly among the sections, and diff is the
        // finger's distance from the selected slice's centre, counted in slices.
        float diff = (touchY - f5) / f3;
        float targetY;
        if (diff > 0.5f || diff < -0.5f) {
            targetY = touchY;
        } else {
            // Inside the selected section the handle is eased toward the section's centre
            float eased = (float) Math.pow(diff * 2f, 3f) / 2f;
            // For example, with slices of 40, a centre at 100 and the finger at 110: diff = 0.25,
            // eased = 0.5³/2 = 0.0625 and targetY = 102.5. At diff = ±0.5 eased is ±0.5, which
            // equals the finger position, so the handle does not jump at the slice edge.
            targetY = f5 + (eased * f3);
        }
        scrollbarHandle.setY(targetY - handleRadius);
        scrollbarHandle.invalidate();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final boolean isActive() {
        // Stays true while the show animation plays, so the bar counts as active until it has
        // faded out.
        return dragging || hovering || flinging || showAnimator.isRunning();
    }

    public final void invalidateScrollbar() {
        scrollbarView.invalidate();
    }

    public final void scrollToSelected() {
        SectionEntry current = currentSection;
        // With no section chosen there is nothing to scroll to; the state returns to LOADING and
        // no auto-scroll task is posted.
        if (current == null) {
            animationState = ANIMATION_STATE_LOADING;
            return;
        }
        if (dragging) {
            Drawer drawer = this.drawer;
            ScreenStackController screenStackController = drawer.screenStack;
            HomeRecyclerController host = this.listHost;
            boolean parallaxEnabled = true;

            int sectionIndex = current.position;
            // A position of -1 does not scroll the list; the current screen is asked to handle it,
            // and search is reset if it does not.
            if (sectionIndex == -1) {
                if (!screenStackController.dispatchCurrentScreen()) {
                    drawer.resetSearch();
                }
            } else {
                // Item animations stay on only when search is enabled and the move to the pending
                // overlay succeeds; the list layout manager is then scrolled to the section's
                // position.
                if (drawer.searchEnabled) {
                    AppDrawerPresenter pendingOverlay = screenStackController.pendingOverlay;
                    if (!screenStackController.transitionTo(pendingOverlay)) {
                        parallaxEnabled = false;
                    }
                } else {
                    parallaxEnabled = false;
                }
                int scrollOffset = this.scrollOffset;
                RecyclerView.LayoutManager lm = host.recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(sectionIndex, scrollOffset);
                }
                SesameConfig allApps = drawer.items;
                if (allApps != null) {
                    Iterable all = allApps.getItems();
                    if (all != null) {
                        Iterator it = all.iterator();
                        while (it.hasNext()) {
                            ItemViewType app = (ItemViewType) it.next();
                            // Each item is selected exactly when its default group equals the
                            // chosen section's key, so items from the previous section are
                            // deselected.
                            app.setSelected(Intrinsics.areEqual(app.getDefaultGroup(), current.sectionKey));
                        }
                    }
                }
                SesameConfig currentScreen = screenStackController.currentScreen;
                if (currentScreen == null) {
                    currentScreen = null;
                }
                int count = currentScreen.getItems().size();
                // Notifies a change over the whole current screen's item range so that every item
                // redraws its new selection state.
                screenStackController.itemAdapter.notifyRangeChanged(0, count);
            }
            host.setItemAnimationEnabled(parallaxEnabled);
        }
        // Posts the auto-scroll task 64 ms later on the same handler that endDrag uses.
        handler.postDelayed(autoScrollRunnable, 64L);
    }

    @Override
    public final float computeBounceOffset(float normalizedTouch) {
        // curved is the gap, as a fraction of the track height, between the queried point and the
        // finger, with the finger taken at the centre of the handle.
        float pos = touchY - trackHeight.top;
        float local = (handleSize / 2) + pos;
        float curved = normalizedTouch - (local / trackHeight.height());
        float shaped = 0f;
        if (overscroll != 0f && (flinging || dragging)) {
            // A bump of height 1 at the finger that falls off with the square of the distance; a
            // larger overscroll widens it. For example, with overscroll 0.5 and curved 0.25 the
            // exponent is -0.5, giving about 0.71.
            float falloff = (float) Math.pow(2.0, (1.0 / overscroll) * (-4 * curved * curved));
            shaped = CoroutineLauncher.isRtl ? -falloff : falloff;
            if (flinging) {
                shaped *= progressWeight;
            }
        }
        // The result is in pixels and scaled by handleOffset; it is mirrored for RTL and is zero
        // when there is no overscroll or when neither dragging nor flinging.
        return shaped * handleOffset;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onSectionsChanged() {
        updateLayout();
    }

    public final boolean advanceDragAnimation() {
        float newTarget;
        // While dragging, the target moves only when the finger leaves the band [targetOffset,
        // targetOffset + trackHeight2]; inside the band it returns false and nothing changes.
        if (dragging) {
            newTarget = touchY;
            if (newTarget < targetOffset) {
                float min = this.minOffset;
                if (newTarget < min) newTarget = min;
                // Clamp to minOffset, then blend with the rest offset. For example, with the
                // finger at 40, min 0, weight 0.5 and rest 100, the result is 40·0.5 + 0.5·100 =
                // 70.
                newTarget = newTarget * progressWeight + (1f - progressWeight) * restOffset;
            } else if (newTarget > targetOffset + trackHeight2) {
                float max = this.maxOffset;
                if (newTarget > max) newTarget = max;
                // Subtracting trackHeight2 makes the bottom edge of the band follow the finger
                // rather than its top edge.
                newTarget = (newTarget - trackHeight2) * progressWeight + (1f - progressWeight) * restOffset;
            } else {
                return false;
            }
        } else {
            // When not dragging, the target eases between the rest offset and the current target,
            // so repeated calls draw it back toward rest as the weight falls.
            newTarget = restOffset * (1f - progressWeight) + targetOffset * progressWeight;
        }
        targetOffset = newTarget;
        updateHandleState();
        return true;
    }

    @Override
    public final Insets getDisplayMode() {
        return ((ToolbarConfig) sectionState).spec;
    }

    public final void endDrag(boolean animated) {
        // Does nothing unless a drag is in progress, so UP or CANCEL events after a dead-zone
        // touch leave the state alone.
        if (!dragging) {
            return;
        }
        animationState = ANIMATION_STATE_LOADING;
        if (animated) {
            // Animated release plays the drag animator backwards; the non-animated path snaps the
            // push, the bulge and the target back to rest at once.
            dragAnimator.reverse();
        } else {
            handleOffset = 0f;
            overscroll = 0f;
            targetOffset = restOffset;
            updateHandleState();
            invalidateScrollbar();
        }
        selectedIndex = -1;
        currentSection = null;
        ((AnimationHost) sectionListener).tick(scrollbarView);
        scrollbarHandle.setCurrentSection(null);
        listHost.setItemAnimationEnabled(true);
        // dragging is cleared before updateShowState so the bar hides unless it is still hovered.
        dragging = false;
        updateShowState();
        handler.post(new HomeListUpdateTask(this, 0));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                float delta;
                // With no sections the bar takes no DOWN or MOVE events at all.
                if (sections.isEmpty()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DoubleTapDetector detector = doubleTapDetector;
                    detector.getClass();
                    // A second tap within 300 ms and within slop on both axes, with the
                    // lock-screen action enabled and the mode HOME or ALL, launches the
                    // lock-screen coroutine and consumes the event. Resetting lastTapTime stops a
                    // third tap from counting as another double tap.
                    if (event.getEventTime() - detector.lastTapTime <= 300L
                            && Math.abs(event.getX() - detector.lastTapX) <= detector.slop
                            && Math.abs(event.getY() - detector.lastTapY) <= detector.slop
                            && ((LockScreenActionManager) detector.lockManager).getLockScreenActionEnabled()) {
                        HomeScreenMode mode = detector.modeProvider.getMode();
                        if (mode == HomeScreenMode.HOME || mode == HomeScreenMode.ALL) {
                            BuildersKt.launch(detector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockScreenGestureCoroutine(detector, null));
                            detector.lastTapTime = 0L;
                            return true;
                        }
                    }
                    detector.lastTapTime = event.getEventTime();
                    detector.lastTapX = event.getX();
                    detector.lastTapY = event.getY();
                    // A DOWN below the gesture band's top and outside its horizontal range is
                    // consumed without starting a drag, so later MOVE events only reposition the
                    // handle.
                    if (event.getY() > gestureBounds.top
                            && (event.getX() < gestureBounds.left || event.getX() > gestureBounds.right)) {
                        return true;
                    }
                    onLeftSide = event.getX() < viewWidth / 2;
                    dragging = true;
                    updateShowState();
                    drawer.setDragActive(this, true);
                    RecyclerView.LayoutManager layoutManager = listHost.recyclerView.getLayoutManager();
                    HomeListLayoutManager homeLayoutManager = layoutManager instanceof HomeListLayoutManager
                            ? (HomeListLayoutManager) layoutManager : null;
                    if (homeLayoutManager != null) {
                        homeLayoutManager.offsetsEnabled = true;
                    }
                    // touchY is seeded before delta is computed, so the DOWN event itself
                    // dispatches a delta of zero.
                    touchY = event.getY();
                    if (dragAnimator.isRunning()) {
                        dragAnimator.reverse();
                    } else {
                        dragAnimator.start();
                    }
                }
                delta = event.getY() - touchY;
                lastTouchX = event.getX();
                touchY = event.getY();
                ActionRunner2 trackAction = new ActionRunner2(5, delta);
                gestureQueue.dispatch(trackAction);

                if (!dragging) {
                    updateHandlePosition();
                    return false;
                }
                {
                    float totalOffset = pressedOffset;
                    float maxOffset;
                    // When onLeftSide and RTL differ, the push stays at the fixed pressedOffset.
                    // Otherwise it grows with the finger's distance from the far edge and is
                    // capped by the room between the track centre and the handle plus its two
                    // margins.
                    if (onLeftSide ^ CoroutineLauncher.isRtl) {
                        maxOffset = totalOffset;
                    } else {
                        float centerDistance;
                        if (CoroutineLauncher.isRtl) {
                            totalOffset += lastTouchX;
                            centerDistance = viewWidth - trackHeight.centerX();
                        } else {
                            totalOffset += viewWidth - lastTouchX;
                            centerDistance = trackHeight.centerX();
                        }
                        // For example, in LTR with viewWidth 1000, the finger at x 900,
                        // pressedOffset 20, track centre 980, margin 8 and diameter 48: the push
                        // is 120, under the cap of 980 - 8 - 48 - 8 = 916.
                        maxOffset = centerDistance - handleMargin - handleDiameter - handleMargin;
                    }
                    if (totalOffset > maxOffset) {
                        totalOffset = maxOffset;
                    }
                    if (totalOffset < 0f) totalOffset = 0f;
                    handleOffset = totalOffset;
                    overscroll = handleOffset / trackHeight2;
                    if (advanceDragAnimation()) {
                        invalidateScrollbar();
                    }
                    // Touches above the track pick the first section and touches at or below its
                    // bottom pick the last; otherwise equal slices are used. For example, with top
                    // 100, height 400, 8 sections and touchY 275, the index is (175/50) = 3.
                    int listCount = sections.size();
                    int idx = 0;
                    if (listCount == 0) {
                        idx = -1;
                    } else if (!(touchY < trackHeight.top)) {
                        if (touchY >= trackHeight.top + trackHeight.height()) {
                            idx = listCount - 1;
                        } else {
                            idx = (int) ((touchY - trackHeight.top)
                                    / (trackHeight.height() / listCount));
                        }
                    }

                    // Work is done only when the finger crosses into a different section: the
                    // listener is notified, the handle label changes, and a scroll starts only
                    // from the LOADING state.
                    if (selectedIndex != idx) {
                        selectedIndex = idx;
                        SectionEntry newSection = (SectionEntry) sections.get(idx);
                        currentSection = newSection;
                        ((AnimationHost) sectionListener).tick(scrollbarView);
                        StorageSize sectionKey = newSection != null ? newSection.sectionKey : null;
                        scrollbarHandle.setCurrentSection(sectionKey);
                        int state = animationState;
                        if (state == ANIMATION_STATE_LOADING) {
                            animationState = ANIMATION_STATE_INVALID;
                            scrollToSelected();
                        } else if (state == ANIMATION_STATE_INVALID) {
                            animationState = ANIMATION_STATE_SCROLL;
                        }
                    }

                    updateHandlePosition();
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // UP and CANCEL both release with animation and report the event as not consumed.
                endDrag(true);
                return false;
            default:
                return false;
        }
    }

    public final void updateLayout() {
        if (!sections.isEmpty()) {
            ensureSectionCache();
            refreshSections();
            // The section cache is filled from the sections and the label view only while it is
            // empty.
            if (((HashMap) sectionCache.cache).isEmpty()) {
                sectionCache.populate(sections, labelView);
            }
            float gestureInset = resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
            // The band's top is the screen height minus the fallback bottom inset, and it extends
            // downward without limit, inset horizontally by the dead-zone width.
            gestureBounds = new RectF(
                    gestureInset,
                    ((ToolbarConfig) sectionState).screenHeight - ((ToolbarConfig) sectionState).fallbackSpec.bottom,
                    viewWidth - gestureInset,
                    Float.MAX_VALUE
            );
            touchHelper.getClass();
            float handleTop = prepareHandleState(((ToolbarConfig) sectionState).offset);
            restOffset = handleTop;
            // The rest offset follows the layout, but the target is left alone during a drag so
            // the handle does not jump under the finger.
            if (!dragging) {
                targetOffset = handleTop;
            }
            updateHandleState();
            MutableLiveData fabState = rectData;
            if (fabState.hasObservers()) {
                Rect fullRect = new Rect();
                boolean rtl = CoroutineLauncher.isRtl;
                float left = rtl ? 0f : trackHeight.left;
                float right = rtl ? trackHeight.right : viewWidth;
                // fullRect spans from the track to the right edge of the view in LTR (from x 0 to
                // the track's right edge in RTL) and covers trackHeight2 from the rest offset,
                // rounded outward to whole pixels. offsetRect is the same size, moved to x 0 in
                // LTR or right-aligned in RTL.
                new RectF(left, restOffset, right, trackHeight2 + restOffset).roundOut(fullRect);
                Rect offsetRect = new Rect(fullRect);
                int offsetX = CoroutineLauncher.isRtl ? (int) (viewWidth - offsetRect.width()) : 0;
                offsetRect.offsetTo(offsetX, offsetRect.top);
                fabState.setValue(new RectPair(offsetRect, fullRect));
            }
        } else if (rectData.hasObservers()) {
            // With no sections, observers receive null so they can drop the previous rectangle.
            rectData.setValue(null);
        }
        invalidateScrollbar();
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void setViewWidth(int width) {
        // The width feeds the touch-side test, the push cap and the gesture band, so the layout is
        // redone right away.
        viewWidth = width;
        updateLayout();
    }

    public static final FastScrollCompanion Companion = new FastScrollCompanion();
}
