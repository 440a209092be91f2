/*
 * Runs as a two-argument suspend lambda that asks the shortcut pin manager's launcher apps host
 * whether shortcut permission is held. invoke builds a fresh instance through create and runs its
 * body at once, so the permission result comes back without suspending.
 */
package app.launcher;

import launcher.TrackerHost;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageLoadCoroutine extends BaseSuspendFunction implements Function2 {
	public final ShortcutPinManager scope;

	public ImageLoadCoroutine(ShortcutPinManager manager, Continuation continuation) {
		super(2, continuation);
		this.scope = manager;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		// Rethrows if the value the coroutine resumed with carries a failure, before any work is
		// done.
		ResultKt.throwOnFailure($result);
		return ((TrackerHost) this.scope.launcherApps).hasShortcutPermission();
	}

	@Override
	public final Object invoke(Object o, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) o;
		return ((ImageLoadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Continuation create(Object o, Continuation continuation) {
		return new ImageLoadCoroutine(this.scope, continuation);
	}
}
