package app.launcher;

import android.app.Application;
import android.content.Context;

public final class ContextProvider2 implements ScopedFactory {
    public final int kind;
    public final Context context;

    public ContextProvider2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object provide(Object scope, Object opt) {
        // Casting scope and opt throws ClassCastException on wrong argument types.
        switch (kind) {
            case 0 -> {
                Container container = (Container) scope;
                Arguments arguments = (Arguments) opt;
                // Throws ClassCastException unless the context is an Application.
                return (Application) context;
            }
            default -> {
                Arguments arguments = (Arguments) opt;
                Container container = (Container) scope;
                return context;
            }
        }
    }
}
