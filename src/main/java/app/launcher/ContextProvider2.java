/*
 * A factory that hands out the context it was built with: kind 0 casts it to Application, and any
 * other kind returns it unchanged. The scope and parameter arguments are cast but not otherwise
 * used.
 */
package app.launcher;

import android.app.Application;
import android.content.Context;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ContextProvider2 implements ScopedFactory {
    public final int kind;
    public final Context context;

    public ContextProvider2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object provide(Object scope, Object opt) {
        switch (kind) {
            case 0 -> {
                Scope container = (Scope) scope;
                ParametersHolder arguments = (ParametersHolder) opt;
                // Throws ClassCastException if the held context is not an Application.
                return (Application) context;
            }
            default -> {
                ParametersHolder arguments = (ParametersHolder) opt;
                Scope container = (Scope) scope;
                return context;
            }
        }
    }
}
