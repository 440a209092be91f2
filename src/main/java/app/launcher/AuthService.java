package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Second key under which the container hands out the screen-stack navigator (EventBus); callers
 * cast it to EventBus for its members.
 */
public interface AuthService {
    // Shows a dialog sheet that configure fills in (a DialogBuilder).
    void showDialog(Function1 configure);
}
