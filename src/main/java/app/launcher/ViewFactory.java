/*
 * Coroutine body that, given a Context, builds a RenderResult from a solid ColorDrawable of a
 * color resource and the launcher foreground drawable. create stores its argument in the context
 * field of a new instance; invoke goes through create and then runs invokeSuspend with Unit, which
 * reads that field. So create must run before invokeSuspend on the same instance. The body has no
 * suspension point and returns its result directly.
 */
package app.launcher;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ViewFactory extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object context;

    public ViewFactory(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.
        ViewFactory viewFactory = new ViewFactory(2, continuation);
        viewFactory.context = obj;
        return viewFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context2 = (Context) obj;
        return ((ViewFactory) create(context2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context2 = (Context) this.context;
        // If the coroutine was resumed with a failure, this rethrows it before any resources are
        // read.
        ResultKt.throwOnFailure(obj);
        int backgroundColor = ContextCompat.getColor(context2, R.color.niagara_ocean);
        ColorDrawable colorDrawable = new ColorDrawable(backgroundColor);
        Drawable foregroundDrawable = context2.getDrawable(R.drawable.ic_launcher_foreground);
        return new RenderResult(colorDrawable, foregroundDrawable, true, 8);
    }
}
