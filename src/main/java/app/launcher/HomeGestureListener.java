/*
 * Handles fling gestures on the home activity. A fling that is faster upward than sideways is
 * offered, with the activity's add button, to the current screen of its screen stack, and it is
 * consumed only if that screen allows the swipe.
 */
package app.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HomeActivity activity;

    public HomeGestureListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        HomeActivity activity = this.activity;
        // Flings arriving after the activity is destroyed are not consumed.
        if (!activity.isDestroyed()) {
            // Negating velocityY makes an upward fling positive, so velocityY -900 with velocityX
            // 300 passes because 900 > 300, while any downward fling fails.
            float absVelocityA = -velocityY;
            float absVelocityB = Math.abs(velocityX);
            if (absVelocityA > absVelocityB) {
                ScreenStackController l = activity.getScreenStack();
                FloatingActionButton floatingActionButton = activity.addButton;
                SesameConfig childViewGroup = l.currentScreen;
                if (childViewGroup.isSwipeAllowed(floatingActionButton, velocityY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
