/*
 * Suspend lambda that asks the package manager which activity answers the home intent (ACTION_MAIN
 * with CATEGORY_HOME) and returns its ActivityInfo. It returns null when nothing resolves or the
 * lookup throws SecurityException. invoke builds a fresh instance through create, which carries
 * over the launcher tracker and binds the new continuation. It then runs invokeSuspend directly
 * with Unit; the body has no suspension points, so it finishes in one pass.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindHomeActivity extends BaseSuspendFunction implements Function2 {

    public final DefaultLauncherTracker launcher;

    public FindHomeActivity(final DefaultLauncherTracker launcher, final Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the incoming result holds a failure, before any lookup is attempted.
        ResultKt.throwOnFailure(result);
        ResolveInfo homeResolveInfo;
        try {
            homeResolveInfo = ErrorReporter2.resolveIntent(
                this.launcher.context.getPackageManager(),
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                false);
        } catch(final SecurityException ignored) {

            // A denied lookup takes the same null path as an intent that resolves to nothing.
            homeResolveInfo = null;
        }

        return (null == homeResolveInfo) ? null : homeResolveInfo.activityInfo;
    }

    @Override
    public final Object invoke(final Object coroutineScope,
        final Object continuation
    ) {
        return ((FindHomeActivity) this.create((CoroutineScope) coroutineScope,
            (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object coroutineScope, final Continuation continuation) {
        return new FindHomeActivity(this.launcher, continuation);
    }

}
