/*
 * Resolves one purchase screen model on demand: invoke maps kind to a class through a fixed switch
 * and asks the Koin scope of owner for an instance of that class. Owner and kind are fixed at
 * construction, so one initializer always asks for the same class; whether the scope hands back a
 * shared or a new instance is up to its binding.
 */
package common;

import android.content.ComponentCallbacks;

import app.launcher.ConfigHolder;
import app.launcher.ControllerRef;
import app.launcher.Goals;
import app.launcher.ValueHolder;
import app.launcher.ValueWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Lazy initializer of the purchase screen's models: resolves, from the owner's Koin scope, the
 * model class that kind names.
 */
public final class ModelInitializer implements Function0 {
    public final ComponentCallbacks owner;
    /**
     * Picks the class in modelClass: 0 to 15 each name one class, and any other value falls to the
     * default.
     */
    public final int kind;

    public ModelInitializer(ComponentCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Turns the Java class into a Kotlin class for Koin and asks with no qualifier and no
        // parameters.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(modelClass(this.kind)), null, null);
    }

    private static Class<?> modelClass(int kind) {
        switch (kind) {
            case 0: return ApiClientProvider.class;
            case 1: return ValueWrapper.class;
            case 2: return ValueHolder.class;
            case 3: return GoBackModel.class;
            case 4: return AccountErrorModel.class;
            case 5: return Goals.class;
            case 6: return SignOutModel.class;
            case 7: return ConfigHolder.class;
            case 8: return ControllerRef.class;
            case 9: return PurchaseDetailsHolder.class;
            case 10: return ActiveProModel.class;
            case 11: return TrialModel.class;
            case 12: return ExpiredModel.class;
            case 13: return GracePeriodModel.class;
            case 14: return LifetimeModel.class;
            case 15: return UpgradeModel.class;
            // Any kind above 15 or below 0 lands here; for example, 16 and -1 both resolve
            // NetworkErrorModel.
            default: return NetworkErrorModel.class;
        }
    }
}
