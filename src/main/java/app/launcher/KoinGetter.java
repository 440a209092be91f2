/*
 * Function0 that resolves a dependency from the Koin root scope reached through the given layout.
 * It resolves a CoroutineScope when kind is non-zero and a Controller otherwise. Each invoke asks
 * the scope registry again, with no qualifier and no parameters, and returns the result as Object.
 */
package app.launcher;

import dralalio.launcher.ui.RubberBandLayout;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class KoinGetter implements Function0 {
    public final int kind;
    public final RubberBandLayout layout;

    public KoinGetter(RubberBandLayout rubberBandLayout, int select) {
        this.kind = select;
        this.layout = rubberBandLayout;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return ((Scope) this.layout.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        }
        return ((Scope) this.layout.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Controller.class), null, null);
    }
}
