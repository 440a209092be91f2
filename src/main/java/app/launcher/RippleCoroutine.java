/*
 * Acts as the body of a Kotlin coroutine. create captures the scope and continuation in a new
 * instance, and invoke runs that instance's invokeSuspend directly with Unit. invokeSuspend reads
 * the apply_fab_ripple_size dimension for the view's context and launches a
 * RevealAnimationContinuation on Dispatchers2.dispatcher in the captured scope. It returns Unit
 * without waiting for the launched job.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Launches the ripple animation of the apply button on the given view.
public final class RippleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final View view;

	/**
	 * The scope passed to create; invokeSuspend casts it back to CoroutineScope.
	 */
	public Object p$;

	public RippleCoroutine(View view, Continuation continuation) {
		super(2, continuation);
		this.view = view;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		RippleCoroutine RippleCoroutine = new RippleCoroutine(view, continuation);
		RippleCoroutine.p$ = obj;
		return RippleCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope coroutineScope2 = (CoroutineScope) obj;
		Unit unit = Unit.INSTANCE;
		((RippleCoroutine) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineScope coroutineScope2 = (CoroutineScope) p$;
		// Rethrows if the resumed result is a failure before any work is done.
		ResultKt.throwOnFailure(obj);

		ShapeIndicatorView.Companion.getClass();
		float rippleSize = ShapeBase.getDimensionFloat(view.getContext(), R.dimen.apply_fab_ripple_size);
        BuildersKt.launch(coroutineScope2, Dispatchers2.dispatcher, CoroutineStart.DEFAULT, new RevealAnimationContinuation(view, rippleSize, 750L, 2, null));
		return Unit.INSTANCE;
	}
}
