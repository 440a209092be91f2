package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Hands out scopes below the application scope: each has its own supervisor job, a child of the
 * application scope's job, so cancelling one leaves the others and the parent running.
 */
public final class PreferenceKeysFactory {

    public static CoroutineScope create(CoroutineScope parent) {
        Job parentJob = (Job) parent.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parentJob)));
    }
}
