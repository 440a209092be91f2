package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontImporter;

/**
 * Factory for container-managed services, selected by an integer kind fixed at construction. One
 * instance serves one binding, so the same kind always builds the same type. Every kind other than
 * 0 to 28 falls through to the default branch.
 */
public final class ServiceFactory4 implements SuspendFunction {
    public final int kind;

    public ServiceFactory4(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final Object o, final Object o2) {
        // Each branch casts the first argument to Container and resolves every constructor
        // dependency by type key. A missing or wrongly typed binding fails here with a
        // ClassCastException or whatever Container.get throws, not inside the service itself.
        switch (this.kind) {
            // The default branch also handles kind 29 and any other out-of-range value. The five
            // lookups run before construction, so they can still fail or trigger creation of those
            // services even though Themes receives none of them.
            default: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                // These dependencies are resolved from the container but not handed to the constructor.
                final ServiceClient serviceClient = (ServiceClient)container.get(TypeKeys.of(ServiceClient.class), null, null);
                final ThemeRepository themeRepository = (ThemeRepository)container.get(TypeKeys.of(ThemeRepository.class), null, null);
                final ThemeCatalog themeCatalog = (ThemeCatalog)container.get(TypeKeys.of(ThemeCatalog.class), null, null);
                final Focus focus = (Focus)container.get(TypeKeys.of(Focus.class), null, null);
                final SharedPreferences preferences = (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null);
                // Themes is built with no arguments, so changing its constructor does not require
                // changing the lookups above.
                return new Themes();
            }
            // Sync depends only on SharedPreferences. Cases 27 and 20 resolve Sync from the
            // container, so this binding must be available before either of them is requested.
            case 28: {
                return new Sync((SharedPreferences)((Container)o).get(TypeKeys.of(SharedPreferences.class), null, null));
            }
            // Sync2 takes eleven dependencies in a fixed positional order. Reordering the get
            // calls changes which object reaches which parameter, and the casts only catch the
            // mismatch when the types differ.
            case 27: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Sync2((Icon2)container.get(TypeKeys.of(Icon2.class), null, null), (Launcher)container.get(TypeKeys.of(Launcher.class), null, null), (Cursor2)container.get(TypeKeys.of(Cursor2.class), null, null), (IconPackController)container.get(TypeKeys.of(IconPackController.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (Clipboard)container.get(TypeKeys.of(Clipboard.class), null, null), (Vibrator2)container.get(TypeKeys.of(Vibrator2.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (Display2)container.get(TypeKeys.of(Display2.class), null, null), (Sync)container.get(TypeKeys.of(Sync.class), null, null));
            }
            // WellbeingSurveyInitiator has the longest dependency list, with sixteen lookups. It
            // needs Network2 (case 24) and Analytics (case 11) to be resolvable as well.
            case 26: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new WellbeingSurveyInitiator((ChannelHolder)container.get(TypeKeys.of(ChannelHolder.class), null, null), (Clipboard)container.get(TypeKeys.of(Clipboard.class), null, null), (SurveyStore)container.get(TypeKeys.of(SurveyStore.class), null, null), (Vibrator2)container.get(TypeKeys.of(Vibrator2.class), null, null), (Bitmap2)container.get(TypeKeys.of(Bitmap2.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (Network2)container.get(TypeKeys.of(Network2.class), null, null), (Badge2)container.get(TypeKeys.of(Badge2.class), null, null), (Cache2)container.get(TypeKeys.of(Cache2.class), null, null), (Analytics)container.get(TypeKeys.of(Analytics.class), null, null), (Backup)container.get(TypeKeys.of(Backup.class), null, null), (Locale2)container.get(TypeKeys.of(Locale2.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (Alarms)container.get(TypeKeys.of(Alarms.class), null, null), (SurveyScheduler)container.get(TypeKeys.of(SurveyScheduler.class), null, null));
            }
            // Haptics reads three lookups directly from the casted container without a local
            // variable. The second argument is never read in this branch.
            case 25: {
                return new Haptics((ThemeHost)((Container)o).get(TypeKeys.of(ThemeHost.class), null, null), (Settings2)((Container)o).get(TypeKeys.of(Settings2.class), null, null), (Sizer)((Container)o).get(TypeKeys.of(Sizer.class), null, null));
            }
            // Network2 is built here and also consumed by case 26.
            case 24: {
                return new Network2((CoroutineScopeHolder)((Container)o).get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (ItemProcessor)((Container)o).get(TypeKeys.of(ItemProcessor.class), null, null), (Counter)((Container)o).get(TypeKeys.of(Counter.class), null, null), (Context)((Container)o).get(TypeKeys.of(Context.class), null, null), (Focus)((Container)o).get(TypeKeys.of(Focus.class), null, null), (Alarms)((Container)o).get(TypeKeys.of(Alarms.class), null, null));
            }
            case 23: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new UsageBreakerNotifier((Context)container.get(TypeKeys.of(Context.class), null, null), (AppContextHolder)container.get(TypeKeys.of(AppContextHolder.class), null, null), (Launcher)container.get(TypeKeys.of(Launcher.class), null, null), (Counter)container.get(TypeKeys.of(Counter.class), null, null), (Export)container.get(TypeKeys.of(Export.class), null, null), (Analytics)container.get(TypeKeys.of(Analytics.class), null, null), (Backup)container.get(TypeKeys.of(Backup.class), null, null), (IconMapper)container.get(TypeKeys.of(IconMapper.class), null, null), (AppUsageTracker)container.get(TypeKeys.of(AppUsageTracker.class), null, null));
            }
            // Export is a dependency of both ExportManager (case 21) and UsageBreakerNotifier
            // (case 23). Those cases need this binding to resolve.
            case 22: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Export((Badge2)container.get(TypeKeys.of(Badge2.class), null, null), (AppContextHolder)container.get(TypeKeys.of(AppContextHolder.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (Vibrator2)container.get(TypeKeys.of(Vibrator2.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (Clipboard)container.get(TypeKeys.of(Clipboard.class), null, null));
            }
            // ExportManager is in turn required by MorningModeManager (case 3), which makes a
            // chain: 3 needs 21, and 21 needs 22.
            case 21: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new ExportManager((Context)container.get(TypeKeys.of(Context.class), null, null), (AppContextHolder)container.get(TypeKeys.of(AppContextHolder.class), null, null), (Export)container.get(TypeKeys.of(Export.class), null, null));
            }
            // IconPackController needs Sync (case 28) and is itself consumed by Sync2 (case 27).
            // Sync2 must not become a dependency of IconPackController, or resolution would cycle.
            case 20: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new IconPackController((Context)container.get(TypeKeys.of(Context.class), null, null), (Cursor2)container.get(TypeKeys.of(Cursor2.class), null, null), (ThemeHost)container.get(TypeKeys.of(ThemeHost.class), null, null), (ChannelHolder)container.get(TypeKeys.of(ChannelHolder.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (AppIconSource)container.get(TypeKeys.of(AppIconSource.class), null, null), (AppUsageTracker)container.get(TypeKeys.of(AppUsageTracker.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (Sync)container.get(TypeKeys.of(Sync.class), null, null), (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (Codec)container.get(TypeKeys.of(Codec.class), null, null), (DefaultsCompanion)container.get(TypeKeys.of(DefaultsCompanion.class), null, null), (Icon2)container.get(TypeKeys.of(Icon2.class), null, null), (Bitmap2)container.get(TypeKeys.of(Bitmap2.class), null, null));
            }
            case 19: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Scheduler((Bitmap2)container.get(TypeKeys.of(Bitmap2.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (Theme2)container.get(TypeKeys.of(Theme2.class), null, null), (Dispatcher)container.get(TypeKeys.of(Dispatcher.class), null, null), (ColorPrefs)container.get(TypeKeys.of(ColorPrefs.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (TaskQueue)container.get(TypeKeys.of(TaskQueue.class), null, null), (Intents)container.get(TypeKeys.of(Intents.class), null, null));
            }
            case 18: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new ActivityLauncher((SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (ColorPrefs)container.get(TypeKeys.of(ColorPrefs.class), null, null), (LaunchFeedback)container.get(TypeKeys.of(LaunchFeedback.class), null, null), (Backup2)container.get(TypeKeys.of(Backup2.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null));
            }
            // Backup2 depends only on Icon2. ActivityLauncher (case 18) resolves it.
            case 17: {
                return new Backup2((Icon2)((Container)o).get(TypeKeys.of(Icon2.class), null, null));
            }
            case 16: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new WidgetController((SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (Colors)container.get(TypeKeys.of(Colors.class), null, null), (Fonts)container.get(TypeKeys.of(Fonts.class), null, null), (Menu)container.get(TypeKeys.of(Menu.class), null, null), (Hooks)container.get(TypeKeys.of(Hooks.class), null, null));
            }
            case 15: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new DependencySnapshot((Backup)container.get(TypeKeys.of(Backup.class), null, null), (Database)container.get(TypeKeys.of(Database.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (Context)container.get(TypeKeys.of(Context.class), null, null), (Launcher)container.get(TypeKeys.of(Launcher.class), null, null), (Bitmap2)container.get(TypeKeys.of(Bitmap2.class), null, null), (Cache2)container.get(TypeKeys.of(Cache2.class), null, null), (Analytics)container.get(TypeKeys.of(Analytics.class), null, null), (Rules)container.get(TypeKeys.of(Rules.class), null, null));
            }
            // AppContextHolder wraps the container's Context. Cases 21, 22 and 23 take both this
            // holder and, in two of them, the raw Context.
            case 14: {
                return new AppContextHolder((Context)((Container)o).get(TypeKeys.of(Context.class), null, null));
            }
            // Logger3 is resolved by Batch (case 5), so this binding is needed before a Batch can
            // be created.
            case 13: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Logger3((Context)container.get(TypeKeys.of(Context.class), null, null), (Database)container.get(TypeKeys.of(Database.class), null, null), (Backup)container.get(TypeKeys.of(Backup.class), null, null));
            }
            case 12: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new IconResolver((Launcher)container.get(TypeKeys.of(Launcher.class), null, null), (IconMapper)container.get(TypeKeys.of(IconMapper.class), null, null));
            }
            // Analytics is consumed by cases 15, 23 and 26. Its own dependencies must not include
            // any of those services, or resolution would cycle.
            case 11: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Analytics((AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (Context)container.get(TypeKeys.of(Context.class), null, null), (ContentRepository)container.get(TypeKeys.of(ContentRepository.class), null, null), (Cache2)container.get(TypeKeys.of(Cache2.class), null, null), (Indexer)container.get(TypeKeys.of(Indexer.class), null, null), (Migration)container.get(TypeKeys.of(Migration.class), null, null), (Gesture)container.get(TypeKeys.of(Gesture.class), null, null), (Handler2)container.get(TypeKeys.of(Handler2.class), null, null));
            }
            case 10: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Menu((Context)container.get(TypeKeys.of(Context.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (Display2)container.get(TypeKeys.of(Display2.class), null, null), (Badge2)container.get(TypeKeys.of(Badge2.class), null, null), (Backup)container.get(TypeKeys.of(Backup.class), null, null), (ErrorReporter)container.get(TypeKeys.of(ErrorReporter.class), null, null), (Counter)container.get(TypeKeys.of(Counter.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (ComponentBundle2)container.get(TypeKeys.of(ComponentBundle2.class), null, null), (MenuState)container.get(TypeKeys.of(MenuState.class), null, null), (Launcher)container.get(TypeKeys.of(Launcher.class), null, null), (IconMapper)container.get(TypeKeys.of(IconMapper.class), null, null), (Hooks)container.get(TypeKeys.of(Hooks.class), null, null));
            }
            case 9: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new WebSearchSuggestions((ServiceClient)container.get(TypeKeys.of(ServiceClient.class), null, null), (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (ChannelHolder)container.get(TypeKeys.of(ChannelHolder.class), null, null));
            }
            case 8: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new AppList((CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (Display2)container.get(TypeKeys.of(Display2.class), null, null), (Theme2)container.get(TypeKeys.of(Theme2.class), null, null), (Bitmap2)container.get(TypeKeys.of(Bitmap2.class), null, null), (Context)container.get(TypeKeys.of(Context.class), null, null));
            }
            case 7: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new FolderManager((Gesture)container.get(TypeKeys.of(Gesture.class), null, null), (Backup)container.get(TypeKeys.of(Backup.class), null, null), (FolderStore)container.get(TypeKeys.of(FolderStore.class), null, null));
            }
            case 6: {
                return new GradientFill((CoroutineScopeHolder)((Container)o).get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (GradientSource)((Container)o).get(TypeKeys.of(GradientSource.class), null, null));
            }
            case 5: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Batch((ShortcutDatabase)container.get(TypeKeys.of(ShortcutDatabase.class), null, null), (IconMapper)container.get(TypeKeys.of(IconMapper.class), null, null), (Codec)container.get(TypeKeys.of(Codec.class), null, null), (Cursor2)container.get(TypeKeys.of(Cursor2.class), null, null), (IconTimestampSource)container.get(TypeKeys.of(IconTimestampSource.class), null, null), (DefaultsCompanion)container.get(TypeKeys.of(DefaultsCompanion.class), null, null), (Indexer)container.get(TypeKeys.of(Indexer.class), null, null), (Context)container.get(TypeKeys.of(Context.class), null, null), (Logger3)container.get(TypeKeys.of(Logger3.class), null, null), (Backup)container.get(TypeKeys.of(Backup.class), null, null));
            }
            case 4: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new Artists((ContentRepository)container.get(TypeKeys.of(ContentRepository.class), null, null), (IconMapper)container.get(TypeKeys.of(IconMapper.class), null, null), (Cursor2)container.get(TypeKeys.of(Cursor2.class), null, null), (IconTimestampSource)container.get(TypeKeys.of(IconTimestampSource.class), null, null), (DefaultsCompanion)container.get(TypeKeys.of(DefaultsCompanion.class), null, null), (Indexer)container.get(TypeKeys.of(Indexer.class), null, null));
            }
            case 3: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new MorningModeManager((SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (Profiles)container.get(TypeKeys.of(Profiles.class), null, null), (Rules)container.get(TypeKeys.of(Rules.class), null, null), (ChannelHolder)container.get(TypeKeys.of(ChannelHolder.class), null, null), (ExportManager)container.get(TypeKeys.of(ExportManager.class), null, null));
            }
            // Formatter takes no dependencies and ignores both arguments.
            case 2: {
                return new Formatter();
            }
            case 1: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new FontImporter((Launcher)container.get(TypeKeys.of(Launcher.class), null, null), (Context)container.get(TypeKeys.of(Context.class), null, null), (AppScope)container.get(TypeKeys.of(AppScope.class), null, null), (SharedPreferences)container.get(TypeKeys.of(SharedPreferences.class), null, null), (CoroutineScopeHolder)container.get(TypeKeys.of(CoroutineScopeHolder.class), null, null), (Bitmap2)container.get(TypeKeys.of(Bitmap2.class), null, null), (Cache2)container.get(TypeKeys.of(Cache2.class), null, null), (Cache3)container.get(TypeKeys.of(Cache3.class), null, null), (Display2)container.get(TypeKeys.of(Display2.class), null, null), (ColorPrefs)container.get(TypeKeys.of(ColorPrefs.class), null, null));
            }
            // ApiClient needs only ChannelHolder. Both arguments are cast in this branch, so a
            // non-Arguments second value still throws here even though it is never used.
            case 0: {
                final Container container = (Container)o;
                final Arguments arguments = (Arguments)o2;
                return new ApiClient((ChannelHolder)container.get(TypeKeys.of(ChannelHolder.class), null, null));
            }
        }
    }
}
