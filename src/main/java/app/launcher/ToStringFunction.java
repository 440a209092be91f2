/*
 * Acts as a Kotlin one-argument function reference to String.toString, shared through the
 * singleton INSTANCE. `invoke` casts its argument to String, so a non-String throws
 * ClassCastException and null throws NullPointerException.
 */
package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToStringFunction INSTANCE;

    static {
        INSTANCE = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    public ToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object s) {
        return ((String) s).toString();
    }
}
