package app.launcher;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlinx.coroutines.CoroutineScope;

/**
 * Remembers the last tap on the scrollbar so that a second tap close in time and place can lock
 * the screen (LockScreenGestureCoroutine).
 */
public final class DoubleTapDetector {
    public final ScreenModeProvider modeProvider;
    public final Object lockManager;
    public final CoroutineScope scope;
    public final Analytics3 analytics;
    public final float slop;
    public long lastTapTime;
    public float lastTapX;
    public float lastTapY;

    public DoubleTapDetector(Context context, ScreenModeProvider modeProvider, Object lockManager,
                             CoroutineScope scope, Analytics3 analytics) {
        this.modeProvider = modeProvider;
        this.lockManager = lockManager;
        this.scope = scope;
        this.analytics = analytics;
        this.slop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
    }
}
