package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Initializer of a lazy value, picked by kind. The owner's lazy dependencies are looked up in
 * its Koin container on first access.
 */
public final class LazyInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return ((LauncherInitializer) this.owner).getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, null);
            default:
                throw new IllegalStateException("No initializer for kind " + this.kind);
        }
    }
}
