package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the scrollbar's double-tap gesture needs: the page showing, the lock-screen action, a scope
 * to run it in and the analytics it reports to.
 */
public final class HandleState {
    public final ScreenModeProvider getMode;
    public final Object onTap;
    public final CoroutineScope onLongPress;
    public final Analytics3 onFling;

    public HandleState(ScreenModeProvider getMode, Object onTap, CoroutineScope onLongPress, Analytics3 onFling) {
        this.getMode = getMode;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onFling = onFling;
    }
}
