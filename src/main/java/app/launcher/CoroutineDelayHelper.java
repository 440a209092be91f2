package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine helpers of the root module.
 */
public final class CoroutineDelayHelper {

    private CoroutineDelayHelper() {
    }

    /**
     * The app-wide parent scope (supervisor job on the main dispatcher). The CoroutineScope
     * factory (ViewActionHandler kind 17) hands out child scopes of it, each with its own
     * supervisor job, so cancelling one child leaves the others running.
     */
    public static CoroutineScope createKeys() {
        return CoroutineScopeKt.MainScope();
    }
}
