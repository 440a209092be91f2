package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback that the dialog tiles call as a Function3.
 */
public interface ThreeArgFunction extends Function3 {
    Object handle(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return handle(first, second, third);
    }
}
