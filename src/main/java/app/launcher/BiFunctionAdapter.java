package app.launcher;

import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction {
    public final SwitchFunction delegate;

    public BiFunctionAdapter(SwitchFunction function) {
        this.delegate = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The cast throws ClassCastException if the delegate returns anything but a ProfileType.
        return (ProfileType) delegate.invoke(obj, obj2);
    }
}
