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
 * Used by launcher.ShortcutTask; the comment on each case names the class of the definition it is paired with.
 */
public final class SetBuilder implements Function1 {
    public final int index;

    public SetBuilder(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition definition = (BeanDefinition) obj;
        Class<?> type;
        switch (this.index) {
            case 0:
                // AttachFailureReporter
                type = ReporterContract.class;
                break;
            case 1:
                // BackupRestorer
                type = BackupActions.class;
                break;
            case 2:
                // UsageBreakerController
                type = Marker17.class;
                break;
            case 3:
                // SleepSurveyChecker
                type = Alarms.class;
                break;
            case 4:
                // WeatherRepository2
                type = WeatherRepository.class;
                break;
            case 5:
                // IconLoader3
                type = Marker2.class;
                break;
            case 6:
                // ErrorHandler
                type = ErrorReporter.class;
                break;
            case 7:
                // SupportLinks
                type = Contacts.class;
                break;
            case 10:
                // DefaultLauncherPresenter
                type = Orientation.class;
                break;
            default:
                return Unit.INSTANCE;
        }
        definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(type)));
        return Unit.INSTANCE;
    }
}
