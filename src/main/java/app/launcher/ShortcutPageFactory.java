/*
 * Resolves one dependency from the Koin scope tied to the given activity. The type code, fixed at
 * construction, selects which class to request. Each create call looks the scope up again and asks
 * for that class with no qualifier and no parameters, returning whatever the scope provides.
 */
package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ShortcutPageFactory implements LazyProvider2 {
    /**
     * Codes 0 to 8 select a specific class; any other value, including a negative one, goes to the
     * default branch.
     */
    public final int type;
    public final AddItemActivity activity;


    public ShortcutPageFactory(AddItemActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object create() {
        // For example, type 3 requests UserProfileCache and type 8 requests TaskExecutor.
        return switch (type) {
            case 0 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            case 1 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AudioTaskB.class), null, null);
            case 2 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null);
            case 3 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
            case 4 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AudioTaskE.class), null, null);
            case 5 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AudioTaskF.class), null, null);
            case 6 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null);
            case 7 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(SearchContext.class), null, null);
            case 8 ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null);
            // Also reached by unexpected codes, so an out-of-range type yields an AudioTaskDefault
            // instead of failing.
            default ->
                    AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AudioTaskDefault.class), null, null);
        };
    }
}
