/*
 * Lazy dependency lookup for the themes screen. Each instance holds a kind code chosen at
 * construction, and create resolves the matching type from the activity's Koin scope. Kinds 0 to
 * 13 map to fixed classes, and any other value, including negatives, falls through to
 * IconPackController. No lookup passes a qualifier or parameters. The scope is fetched from the
 * activity on every call, so the activity must be able to supply it whenever create runs.
 */
package app.launcher;

import dralalio.launcher.themes.ThemesActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeViewModelProvider implements LazyProvider2 {
    public final int kind;
    public final ThemesActivity activity;

    /**
     * The kind code is not validated, so a wrong code silently resolves IconPackController instead
     * of failing.
     */
    public ThemeViewModelProvider(ThemesActivity themesActivity, int i) {
        this.kind = i;
        this.activity = themesActivity;
    }

    @Override
    public final Object create() {
        // Each case returns whatever Koin holds for that class. A class with no definition in the
        // scope makes get throw rather than return null.
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ControllerRef.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(Sync2.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(PermissionService.class), null, null);
            case 7:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(GestureService.class), null, null);
            case 8:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(AnimationState.class), null, null);
            case 9:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(Badges2.class), null, null);
            case 10:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null);
            case 11:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ChunkFactory.class), null, null);
            case 12:
                // CoroutineScope is resolved like any other type, so the result is whatever scope
                // is registered in Koin.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            case 13:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
            // Covers 14 and every value outside 0 to 13.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(IconPackController.class), null, null);
        }
    }
}
