package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A value source that stands wherever a Function0 is taken (kotlin.LazyKt.lazy).
 */
public interface ValueProducer extends Function0 {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
