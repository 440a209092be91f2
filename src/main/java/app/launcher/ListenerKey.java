package app.launcher;

import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

/**
 * One option lambda of the binding table: index picks the extra type key that invoke appends to the
 * definition's secondary types, so the same instance is also found under that type. An index with no
 * case adds nothing.
 *
 * Used by ComponentRegistry; the comment on each case names the class of the definition it is paired with.
 */
public final class ListenerKey implements Function1 {
    public final int index;

    public ListenerKey(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition definition = (BeanDefinition) obj;
        Class<?> type;
        switch (this.index) {
            case 0:
                // EmailVerifier
                type = EmailVerification.class;
                break;
            case 3:
                // SimilarAppsRepository
                type = SimilarAppsSource.class;
                break;
            case 4:
                // AppSettings2
                type = PackSource.class;
                break;
            case 5:
                // ThemeRegistrar
                type = ThemeStorage.class;
                break;
            case 6:
                // IconPackRepository
                type = Marker11.class;
                break;
            case 7:
                // AdaptiveIconShapeManager
                type = IconShapeSource.class;
                break;
            case 8:
                // IconPackResetter
                type = DrawableLoader.class;
                break;
            case 11:
                // UsageBreaker
                type = ServiceHolder.class;
                break;
            case 15:
                // DefaultLauncherTrial
                type = PrefsListener.class;
                break;
            case 17:
                // CategoryDatabaseProvider
                type = CoroutineLauncher.class;
                break;
            case 18:
                // CachedValueResolver
                type = CacheResolver.class;
                break;
            case 20:
                // IconPackLoader
                type = AudioTaskC.class;
                break;
            case 21:
                // AppIconCreator
                type = CalendarSelection.class;
                break;
            case 22:
                // IconSizeManager
                type = AppIconSizeProvider.class;
                break;
            case 24:
                // NotificationDotsController
                type = Marker3.class;
                break;
            case 26:
                // ItemGroupLoader
                type = Migration.class;
                break;
            default:
                return Unit.INSTANCE;
        }
        definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(type)));
        return Unit.INSTANCE;
    }
}
