/*
 * A three-argument suspend lambda that opens a screen for a clicked view, choosing the intent by
 * variant. Variant 0 and the default branch use the intent from DialogHelper and do nothing when
 * it is null. Variants 1 and 2 open the ignore-battery-optimization settings and require
 * FeatureFlags.enabled. invoke builds a new instance with the same variant, stores the view in it,
 * then runs invokeSuspend synchronously with Unit, so the view field is the only state handed
 * between them.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ClickActionContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Context context;
    /**
     * Not set by the constructor; invoke writes it on the fresh copy just before invokeSuspend
     * reads it, so that order must be kept or a null view is passed on.
     */
    public View view;
    /**
     * invoke only ever builds 0 to 3; any value outside 0 to 2 falls into the default branches and
     * behaves like 3.
     */
    public final int variant;

    public ClickActionContinuation(int variant, Context context, Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                View view = this.view;
                ResultKt.throwOnFailure(obj);
                View view2 = view;
                Intent intent = DialogHelper.getIntent();
                if (intent != null) {
                    IntentLauncher.startActivitySafely(intent, this.context, view2);
                }
                return Unit.INSTANCE;
            case 1:
                View view3 = this.view;
                ResultKt.throwOnFailure(obj);
                View view4 = view3;
                // With FeatureFlags.enabled false no intent is built, and the check below throws
                // IllegalArgumentException, unlike the DialogHelper branches, which skip quietly
                // on null.
                Intent intent2 = FeatureFlags.enabled ? new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS") : null;
                if (intent2 == null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IntentLauncher.startActivitySafely(intent2, this.context, view4);
                return Unit.INSTANCE;
            case 2:
                View view5 = this.view;
                ResultKt.throwOnFailure(obj);
                View view6 = view5;
                Intent intent3 = FeatureFlags.enabled ? new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS") : null;
                if (intent3 == null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IntentLauncher.startActivitySafely(intent3, this.context, view6);
                return Unit.INSTANCE;
            default:
                View view7 = this.view;
                ResultKt.throwOnFailure(obj);
                View view8 = view7;
                Intent intent4 = DialogHelper.getIntent();
                if (intent4 != null) {
                    IntentLauncher.startActivitySafely(intent4, this.context, view8);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ActionCallback actionCallback = (ActionCallback) obj;
                View view = (View) obj2;
                // Each call gets its own instance, so separate clicks never share the view field;
                // the passed continuation becomes the new instance's completion.
                ClickActionContinuation clickActionContinuation = new ClickActionContinuation(0, this.context, (Continuation) obj3);
                clickActionContinuation.view = view;
                Unit kotlinUnit = Unit.INSTANCE;
                // The body's result is dropped and Unit returned, which matches every branch of
                // invokeSuspend.
                clickActionContinuation.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                ActionCallback actionCallback2 = (ActionCallback) obj;
                View view2 = (View) obj2;
                ClickActionContinuation clickActionContinuation2 = new ClickActionContinuation(1, this.context, (Continuation) obj3);
                clickActionContinuation2.view = view2;
                Unit kotlinUnit2 = Unit.INSTANCE;
                clickActionContinuation2.invokeSuspend(kotlinUnit2);
                return kotlinUnit2;
            case 2:
                ActionCallback actionCallback3 = (ActionCallback) obj;
                View view3 = (View) obj2;
                ClickActionContinuation clickActionContinuation3 = new ClickActionContinuation(2, this.context, (Continuation) obj3);
                clickActionContinuation3.view = view3;
                Unit kotlinUnit3 = Unit.INSTANCE;
                clickActionContinuation3.invokeSuspend(kotlinUnit3);
                return kotlinUnit3;
            default:
                ActionCallback actionCallback4 = (ActionCallback) obj;
                View view4 = (View) obj2;
                // A variant outside 0 to 2 is rebuilt as 3 here, which invokeSuspend also routes
                // to its default branch.
                ClickActionContinuation clickActionContinuation4 = new ClickActionContinuation(3, this.context, (Continuation) obj3);
                clickActionContinuation4.view = view4;
                Unit kotlinUnit4 = Unit.INSTANCE;
                clickActionContinuation4.invokeSuspend(kotlinUnit4);
                return kotlinUnit4;
        }
    }
}
