/*
 * Suspendable block that reports whether Google Play services is usable for the captured context.
 * invoke builds a fresh copy bound to the given continuation via create, then runs invokeSuspend.
 */
package app.launcher;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PlayServicesCheckCoroutine extends BaseSuspendFunction implements Function2
{
    public final Context $context;
    
    public PlayServicesCheckCoroutine(final Context $context, final Continuation continuation) {
        super(2, continuation);
        this.$context = $context;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is dropped; only the continuation reaches the new instance.
        return ((PlayServicesCheckCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(UnitValue.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new PlayServicesCheckCoroutine(this.$context, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result handed in is rethrown here instead of running the check.
        ResultKt.throwOnFailure(o);
        // True only when the availability check returns 0, the library's success code; every other
        // code gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.$context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }
}
