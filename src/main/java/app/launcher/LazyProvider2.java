package app.launcher;

public interface LazyProvider2 extends kotlin.Function {
    /**
     * Takes no arguments; callers get the value only through this method.
     */
    Object get();
}
