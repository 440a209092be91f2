package app.launcher;

/**
 * A value source that stands wherever a Function0 is taken (kotlin.LazyKt.lazy) or a LazyProvider2
 * (LazyValue).
 */
public interface ValueProducer extends LazyProvider2 {
    Object produce();

    @Override
    default Object get() {
        return produce();
    }
}
