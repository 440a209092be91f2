package app.launcher;

public interface LazyProvider2 extends kotlin.jvm.functions.Function0 {
    /**
     * Takes no arguments; callers get the value only through this method.
     */
    Object get();

    /**
     * Lets the provider stand wherever a Function0 is taken, such as kotlin.LazyKt.lazy.
     */
    @Override
    default Object invoke() {
        return get();
    }
}
