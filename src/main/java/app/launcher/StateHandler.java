package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A function from a State to the value it stands for; subclasses give the mapping.
 */
public abstract class StateHandler implements Function1 {

    public abstract Object invoke(State it);

    @Override
    public final Object invoke(Object it) {
        return invoke((State) it);
    }
}
