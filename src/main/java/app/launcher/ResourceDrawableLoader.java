/*
 * A coroutine body that turns a drawable resource name into a Drawable from the app context's
 * resources. It returns null when the name is empty, starts with a digit, matches no identifier,
 * or fails to load. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend with Unit. The body has no suspension point, so the drawable or null is returned
 * directly.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceDrawableLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppContext2 context;
    public final String resourceName;

    public ResourceDrawableLoader(AppContext2 context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.resourceName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResourceDrawableLoader(this.context, this.resourceName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ResourceDrawableLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);
        String str = this.resourceName;
        boolean isEmpty = str.isEmpty();
        AppContext2 appContext = this.context;
        int identifier = 0;
        if (!isEmpty) {
            // A name that starts with a digit is never looked up, so identifier stays 0 and the
            // result is null.
            if (!Character.isDigit(StringsKt.first(str))) {
                try {
                    identifier = appContext.resources.getIdentifier(str, "drawable", appContext.packageName);
                } catch (Exception ignored) {
                    identifier = 0;
                }
            }
        }
        Drawable drawable = null;
        if (identifier != 0) {
            Resources resources = appContext.resources;
            try {
                ThreadLocal local = TypedValueCache.threadLocal;
                // The drawable is loaded without a theme. A NotFoundException quietly gives null,
                // while any other exception is recorded before null is returned.
                drawable = resources.getDrawable(identifier, null);
            } catch (Resources.NotFoundException e) {
                drawable = null;
            } catch (Exception e) {
                ErrorReporter2.recordException(e);
                return null;
            }
        }
        return drawable;
    }
}
