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
public final class IndexedFactory implements Function1 {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition definition = (BeanDefinition) obj;
        Class<?> type;
        switch (this.index) {
            case 1:
                // IconHost
                type = EmptyMarker7.class;
                break;
            case 2:
                // PurchaseManager
                type = SuspendAction.class;
                break;
            case 4:
                // BillingConnector
                type = AnalyticsConfig.class;
                break;
            case 6:
                // GoogleAuthRemoteSource
                type = GoogleAuthDataSource.class;
                break;
            case 8:
                // OnboardingManager
                type = Updates.class;
                break;
            case 9:
                // FontRepository
                type = CacheClearable.class;
                break;
            case 11:
                // launcher.Host
                type = Badges.class;
                break;
            case 12:
                // AppListManager
                type = TaskExecutor.class;
                break;
            case 13:
                // ThemeManager
                type = BroadcastHandler.class;
                break;
            case 15:
                // ThemeModeController; ComponentBundle asks for it as SupportItem15
                type = SupportItem15.class;
                break;
            case 16:
                // LockScreenActionManager
                type = ConfigMarker.class;
                break;
            case 17:
                // DefaultLauncherTracker; the factories also ask for it under its version-block key Handler2
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Handler2.class)));
                type = Badges2.class;
                break;
            case 18:
                // BackupManager
                type = DefaultsHolder.class;
                break;
            case 19:
                // DockHost
                type = Rules.class;
                break;
            case 20:
                // WeatherPreferences
                type = WeatherSession.class;
                break;
            case 21:
                // LocationProvider2
                type = LocationProvider.class;
                break;
            case 26:
                // launcher.TrackerHost
                type = ActionsHelper.class;
                break;
            case 27:
                // DisplayHost
                type = Sensors.class;
                break;
            case 28:
                // WidgetCreator
                type = ItemSorter.class;
                break;
            default:
                return Unit.INSTANCE;
        }
        definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(type)));
        return Unit.INSTANCE;
    }
}
