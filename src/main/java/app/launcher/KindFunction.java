/*
 * One-argument lambda whose behaviour is picked by kind: kind 0 writes "Z" with the default writer
 * into a LifecycleListener2 and returns Unit, while any other kind returns the simple class name
 * of a MoveCallback argument.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final KindFunction ONE = new KindFunction(1, 1);
    public static final KindFunction ZERO = new KindFunction(1, 0);
    public final int kind;

    public KindFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object messageOpt) {
        switch (this.kind) {
            case 0:
                LifecycleListener2 receiver = (LifecycleListener2) messageOpt;
                ResultUtils.writeValue(receiver, "Z", ValueWriter4.WRITE_DEFAULT);
                return Unit.INSTANCE;
            default:
                return ((MoveCallback) messageOpt).getClass().getSimpleName();
        }
    }
}
