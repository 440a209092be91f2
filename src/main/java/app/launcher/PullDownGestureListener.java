/*
 * Watches touches on the launcher's RecyclerView for a downward pull while a drag is in progress,
 * and posts status-bar peek and hide events as the finger crosses a line just below its starting
 * point. Distances come from physical centimetres, so they stay the same across screen densities.
 * It also offers actions that expand the real status bar or open home search, depending on the
 * current screen and the HOME_SEARCH preference. onTouch never consumes an event.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public final class PullDownGestureListener implements View.OnTouchListener {
    public static final PullDownCompanion Companion = new PullDownCompanion();
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_IDLE = 2;

    public final ScreenStackController pageController;
    public final ActivityLauncher host;
    public final RecyclerView recyclerView;
    public final ControllerRef recyclerHelper;
    public final SharedPreferences prefs;
    public final float pullThreshold;
    public final float tapTolerance;
    public final float minFlingVelocity;
    /**
     * True once a peek has been posted, so onTouch posts PEEK and HIDE only once per crossing
     * rather than on every move.
     */
    public boolean statusBarExpanded;
    public VelocityTracker velocityTracker;
    public MotionEvent lastEvent;
    public int gestureState;
    public Float startY;
    public final Context context;
    public long lastPointerUpTime;
    /**
     * When set, the next event that passes the idle check supplies startY, and then the flag is
     * cleared.
     */
    public boolean awaitingDownY;

    public PullDownGestureListener(final RecyclerView view,
                            final ActivityLauncher host,
                            final ScreenStackController pageController,
                            final SharedPreferences prefs,
                            final ControllerRef recyclerHelper) {
        this.recyclerView = view;
        this.host = host;
        this.pageController = pageController;
        this.prefs = prefs;
        this.recyclerHelper = recyclerHelper;
        final Context context = view.getContext();
        this.context = context;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // pixels per centimetre along the y axis
        final float dpiPerCm = context.getResources().getDisplayMetrics().ydpi / 2.54f;
        // Example: at a ydpi of 400 there are about 157.5 px per cm, which makes pullThreshold
        // about 394 px and tapTolerance about 110 px.
        this.pullThreshold = 2.5f * dpiPerCm;
        this.tapTolerance = 0.7f * dpiPerCm;
        this.minFlingVelocity = 30f * configuration.getScaledMinimumFlingVelocity();
        this.gestureState = PullDownGestureListener.STATE_IDLE;
    }

    public final void expandStatusBar(final boolean settingsPanel) {
        final RecyclerView recyclerView = this.recyclerView;
        // The recycler helper is ticked only when the searchEnabled build flag is off.
        if (!BuildFlags.searchEnabled) {
            ((AnimationHost)recyclerHelper).tick(recyclerView);
        }
        final ScreenStackController pageController = this.pageController;
        // On the search screen with home search on (the preference defaults to true), this leaves
        // search instead of expanding any panel.
        if (pageController.getCurrentScreen() == HomeScreenMode.SEARCH && this.prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            pageController.dispatchCurrentScreen();
            return;
        }
        if (settingsPanel) {
            // StatusBarManager is reached by reflection through the "statusbar" system service;
            // any exception is logged and swallowed, so a failure leaves the panel closed without
            // an error.
            try {
                Class.forName("android.app.StatusBarManager").getMethod("expandSettingsPanel").invoke(this.context.getSystemService("statusbar"));
            } catch (Exception e) {
                ErrorReporter2.logError(e);
            }
        } else {
            try {
                Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel").invoke(this.context.getSystemService("statusbar"));
            } catch (Exception e) {
                ErrorReporter2.logError(e);
            }
        }
    }

    public final void openHomeSearch() {
        final ScreenStackController pageController = this.pageController;
        // Acts only from the home screen with home search enabled; on any other screen the call
        // does nothing.
        if (pageController.getCurrentScreen() == HomeScreenMode.HOME && this.prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
            final RecyclerView recyclerView = this.recyclerView;
            ((AnimationHost)this.recyclerHelper).tick(recyclerView);
            pageController.showSearch();
        }
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // Every path returns false, so the touch is never consumed and the view still handles it
        // normally.
        if (this.gestureState == PullDownGestureListener.STATE_IDLE) {
            return false;
        }
        if (this.awaitingDownY) {
            this.startY = event.getY();
            this.awaitingDownY = false;
        }
        this.lastEvent = event;
        final VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        final int actionMasked = event.getActionMasked();
        // Actions 0, 2 and 6 are ACTION_DOWN, ACTION_MOVE and ACTION_POINTER_UP; when a secondary
        // pointer lifts, only its time is recorded.
        if (actionMasked != 0 && actionMasked != 2) {
            if (actionMasked != 6) {
                return false;
            }
            this.lastPointerUpTime = event.getEventTime();
            return false;
        }
        // Down and move events drive the peek logic only while the state is dragging.
        if (this.gestureState != PullDownGestureListener.STATE_DRAGGING) {
            return false;
        }
        final Float startY = this.startY;
        if (startY != null) {
            // Example: a startY of 500 and a tolerance of 110 give a threshold of 610; Y 620 posts
            // a peek, and a later Y 600 posts a hide.
            final float threshold = startY + this.tapTolerance;
            if (!this.statusBarExpanded) {
                if (event.getY() > threshold) {
                    // On the search screen the peek event is skipped but the flag is still set, so
                    // moving back above the line still posts HIDE.
                    if (this.pageController.getCurrentScreen() != HomeScreenMode.SEARCH) {
                        ((EasterEggHost) this.host).eventBus.post(EasterEggEvent.PEEK_STATUS_BAR);
                    }
                    this.statusBarExpanded = true;
                    return false;
                }
            }
            else if (event.getY() < threshold) {
                ((EasterEggHost) this.host).eventBus.post(EasterEggEvent.HIDE_STATUS_BAR);
                this.statusBarExpanded = false;
                return false;
            }
        }
        return false;
    }
}
