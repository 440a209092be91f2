/*
 * A one-argument function object, shared through INSTANCE, that turns a Context into the result of
 * ColorResolver.create; the name and signature strings describe the referenced function for
 * reflection.
 */
package app.launcher;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements Function1 {

    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ColorResolver.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument throws ClassCastException.
        return ColorResolver.create((Context) obj);
    }

    public ConnectivityCheckerFactory(int arity, Class<?> cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
