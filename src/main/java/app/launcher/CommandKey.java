/*
 * Builds objects for the dependency container on request. invoke switches on the fixed kind and
 * calls one constructor, fetching every argument from the container by class key with no qualifier
 * and no parameters. The ParametersHolder argument is never read, so callers cannot pass values
 * in; everything comes from bindings already declared. Each call constructs a new object. Each
 * container.get may itself run another definition, so one lookup can build a chain of objects.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda of the binding tables: kind picks the class built, its dependencies resolved
 * from the container by class key. ComponentRegistry uses kinds 0 to 14, launcher.ShortcutTask 15 to 29.
 */
public final class CommandKey implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Picks the branch of invoke and never changes, so one instance always builds the same class.
     */
    public final int kind;

    public CommandKey(int kind) {
        this.kind = kind;
    }

    /**
     * Java evaluates arguments left to right, so dependencies resolve in constructor order; if a
     * later lookup throws, the earlier ones are already resolved and nothing is built. Each result
     * is cast to the constructor's parameter type, so a binding of another type fails here with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Scope container, ParametersHolder arguments) {
        switch (this.kind) {
            // Kinds 0 and 13 need no dependencies and construct directly.
            case 0:
                return new SerializerProvider();
            case 13:
                return new DurationFormatter();
            // Five lookups; Context and CoroutineScope are fetched under those exact classes, so
            // they must be bound under those keys.
            case 15:
                return new DefaultLauncherPresenter((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ActivityLauncher) container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), (DefaultLauncherTracker) container.get(Reflection.getOrCreateKotlinClass(DefaultLauncherTracker.class), null, null), (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null));
            // Four dependencies; Mailer is also requested by case 25, so both receive whatever the
            // Mailer binding yields.
            case 18:
                return new AttachFailureReporter((AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), (Mailer) container.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null), (SuspendAction) container.get(Reflection.getOrCreateKotlinClass(SuspendAction.class), null, null), (SheetHost) container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null));
            // Five dependencies; Orientation is also needed by case 20.
            case 19:
                return new ErrorHandler((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), (Marker4) container.get(Reflection.getOrCreateKotlinClass(Marker4.class), null, null), (Orientation) container.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null), (Dispatcher) container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null));
            // Ten dependencies. This is the BackupRestorer that ColorProvider kind 4 reaches
            // through the settings screen's backup section before running handleBackupState.
            case 20:
                return new BackupRestorer((CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (DefaultsHolder) container.get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null), (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ActivityLauncher) container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), (ErrorReporter) container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (Orientation) container.get(Reflection.getOrCreateKotlinClass(Orientation.class), null, null), (SheetHost) container.get(Reflection.getOrCreateKotlinClass(SheetHost.class), null, null), (AccessDeniedNavigator) container.get(Reflection.getOrCreateKotlinClass(AccessDeniedNavigator.class), null, null), (PermissionChecker) container.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null));
            // Sixteen lookups, two of them under a key other than the cast type: ServiceHolder is
            // cast to UsageBreaker and Cache3 to IconHost. Those bindings must return objects of
            // both types, or this case throws ClassCastException.
            case 21:
                return new UsageBreakerController((UsageMonitor) container.get(Reflection.getOrCreateKotlinClass(UsageMonitor.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Counter) container.get(Reflection.getOrCreateKotlinClass(Counter.class), null, null), (UsageBreakerFactory) container.get(Reflection.getOrCreateKotlinClass(UsageBreakerFactory.class), null, null), (UsageBreaker) container.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null), (AppSettings) container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (UsageBreakerNotifier) container.get(Reflection.getOrCreateKotlinClass(UsageBreakerNotifier.class), null, null), (MessageCenter) container.get(Reflection.getOrCreateKotlinClass(MessageCenter.class), null, null), (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (IconHost) container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (RulesService) container.get(Reflection.getOrCreateKotlinClass(RulesService.class), null, null), (ScreenStackController) container.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), (ListenerRegistry) container.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null), (ActivityDao) container.get(Reflection.getOrCreateKotlinClass(ActivityDao.class), null, null), (Badge2) container.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null));
            // Needs only the preferences and the scope holder.
            case 22:
                return new SleepSurveyChecker((SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null));
            // Thirteen dependencies; Colors carries an object of this type in its clock field.
            case 23:
                return new WeatherRepository2((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (PermissionChecker) container.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (EmptyMarker7) container.get(Reflection.getOrCreateKotlinClass(EmptyMarker7.class), null, null), (DialogHost) container.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null), (Updates) container.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null), (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), (ActivityLauncher) container.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null), (ItemData) container.get(Reflection.getOrCreateKotlinClass(ItemData.class), null, null), (Repository) container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (LocationProvider) container.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null), (WeatherSession) container.get(Reflection.getOrCreateKotlinClass(WeatherSession.class), null, null), (ErrorReporter) container.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            // Ten dependencies; TaskExecutor is also requested by case 28.
            case 24:
                return new IconLoader3((CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (AudioTaskC) container.get(Reflection.getOrCreateKotlinClass(AudioTaskC.class), null, null), (AppIconSizeProvider) container.get(Reflection.getOrCreateKotlinClass(AppIconSizeProvider.class), null, null), (DataSource) container.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (Marker11) container.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (ScreenStackController) container.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), (ShareTarget) container.get(Reflection.getOrCreateKotlinClass(ShareTarget.class), null, null), (BroadcastHandler) container.get(Reflection.getOrCreateKotlinClass(BroadcastHandler.class), null, null), (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Badges) container.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null));
            // Three dependencies. ColorProvider kind 23 casts the help host to this type and posts
            // a HelpDialogContent built from it.
            case 25:
                return new SupportLinks((AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), (Analytics3) container.get(Reflection.getOrCreateKotlinClass(Analytics3.class), null, null), (Mailer) container.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null));
            // Six dependencies, among them RemoteConfig, which Colors also carries.
            case 28:
                return new IconLoader5((TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (ScreenStackController) container.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), (AuthService) container.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null), (AppActionsListener) container.get(Reflection.getOrCreateKotlinClass(AppActionsListener.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (RemoteConfig) container.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            // Not written yet: the classes that kinds 1 (SchedulerProvider), 2 (DispatcherProvider),
            // 3 (ClockProvider), 11 (ClockFormatter), 16 (ShortcutOrderer),
            // 17 (ShortcutVisibility), 26 (ShortcutWriter), 27 (ProPurchaseManager) and 29 (DebugOptions)
            // build are missing; what kinds 4-10, 12 and 14 build is not known (their keys name nothing else).
            default:
                // Every kind without a case ends here. A binding built on such a kind fails the
                // first time it is resolved, with the kind in the message, rather than yielding
                // null.
                throw new IllegalStateException("CommandKey " + this.kind);
        }
    }
}
