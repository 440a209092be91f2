/*
 * Suspendable block that turns WorkManager's RescheduleReceiver component on or off. invoke
 * unboxes a Boolean argument, create stores it in Z$0 on a fresh instance, and invokeSuspend
 * applies it through PackageManagerHelper, then returns UnitValue.INSTANCE.
 */
package app.launcher;

import androidx.work.impl.utils.PackageManagerHelper;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class RescheduleReceiverCoroutine extends BaseSuspendFunction implements Function2 {
    /**
     * Enable flag applied by invokeSuspend; create must set it first, else it stays false and the
     * component is disabled.
     */
    public boolean Z$0;
    public final Context $context;

    public RescheduleReceiverCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        return ((RescheduleReceiverCoroutine)create(Boolean.valueOf(((Boolean)obj).booleanValue()), (Continuation)obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RescheduleReceiverCoroutine rescheduleReceiverCoroutine = new RescheduleReceiverCoroutine(this.$context, continuation);
        rescheduleReceiverCoroutine.Z$0 = (Boolean)obj;
        return rescheduleReceiverCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passing false disables the receiver, so it stops getting the system broadcasts it
        // declares.
        PackageManagerHelper.setComponentEnabled(this.$context, RescheduleReceiver.class, this.Z$0);
        return UnitValue.INSTANCE;
    }
}
