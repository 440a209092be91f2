package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition for a root instance that already exists: every request answers the captured value
 * (index 1 is the settings result, index 2 the initializer itself).
 */
public final class IndexedAction implements Function2<Scope, ParametersHolder, Object> {
    public final int index;
    public final Object value;

    public IndexedAction(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        return value;
    }
}
