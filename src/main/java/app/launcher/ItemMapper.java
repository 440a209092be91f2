package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Koin single (ComponentFactory3 kind 24) bundling what the shortcut and selection screens need:
 * the ten fragment dependencies (launcherContext ... dragController, the same set that the
 * fragment bundle of kind 25 takes) and the item, section and navigation helpers. Holds the
 * references as given.
 */
public final class ItemMapper {
    public final Context launcherContext;
    public final SharedPreferences preferencesStore;
    public final LazyValue coroutineHandler;
    public final LazyValue appsProvider;
    public final FabStateHolder eventBus;
    public final TaskExecutor iconProvider;
    public final AnimationState themeProvider;
    public final Resources2 layoutManager;
    /** Key of the ShortcutPinManager binding. */
    public final Theme2 shortcutsManager;
    /** Pro state; users cast it back to the manager that answers isPro. */
    public final EmptyMarker7 proBadgeController;
    /** The sections of shortcut items. */
    public final Scheduler2 sectionManager;
    public final LauncherDependencies folderManager;
    /** The item store: slot items and app items. */
    public final Badges appListManager;
    /** Key of the screen-stack navigator. */
    public final CoroutineScopeHolder usageTracker;
    public final LayoutSpec iconCache;
    public final ItemBuilder itemBuilder;
    public final ShortcutHelper widgetManager;
    /** Shows the Pro feature sheets (navigateToProFeature when a Pro-only item is picked). */
    public final AppList navigator;
    public final CoroutineScope userCacheProvider;
    /** The user profiles (work profile, private space). */
    public final UserProfileCache hiddenAppsManager;
    public final ControllerRef dragController;

    public ItemMapper(Context launcherContext, SharedPreferences preferencesStore, LazyValue coroutineHandler, LazyValue appsProvider, FabStateHolder eventBus, TaskExecutor iconProvider, AnimationState themeProvider, Resources2 layoutManager, Theme2 shortcutsManager, EmptyMarker7 proBadgeController, Scheduler2 sectionManager, LauncherDependencies folderManager, Badges appListManager, CoroutineScopeHolder usageTracker, LayoutSpec iconCache, ItemBuilder itemBuilder, ShortcutHelper widgetManager, AppList navigator, CoroutineScope userCacheProvider, UserProfileCache hiddenAppsManager, ControllerRef dragController) {
        this.launcherContext = launcherContext;
        this.preferencesStore = preferencesStore;
        this.coroutineHandler = coroutineHandler;
        this.appsProvider = appsProvider;
        this.eventBus = eventBus;
        this.iconProvider = iconProvider;
        this.themeProvider = themeProvider;
        this.layoutManager = layoutManager;
        this.shortcutsManager = shortcutsManager;
        this.proBadgeController = proBadgeController;
        this.sectionManager = sectionManager;
        this.folderManager = folderManager;
        this.appListManager = appListManager;
        this.navigator = navigator;
        this.iconCache = iconCache;
        this.itemBuilder = itemBuilder;
        this.widgetManager = widgetManager;
        this.usageTracker = usageTracker;
        this.userCacheProvider = userCacheProvider;
        this.hiddenAppsManager = hiddenAppsManager;
        this.dragController = dragController;
    }
}
