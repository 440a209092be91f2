/*
 * Packs twenty-one unrelated two-argument callbacks into one Function2, with the behaviour fixed
 * by the integer passed to the constructor. Some cases react to view events: opening help pages,
 * showing a toast, passing click, long-click and touch events on to a handler or item, or clearing
 * a menu. Others take an accumulated value and an element, and count, pick the first Step, or
 * record Step results into an Accumulator. Cases 10 to 15 are Koin factory bodies that resolve
 * each constructor dependency from the given Scope by class and build a component, and case 16
 * compares two Positions by index. Each case casts its arguments directly, so arguments of the
 * wrong types raise ClassCastException.
 */
package app.launcher;
import app.ProductRepository;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Bundles several two-argument functions; {@code classId} selects which one {@link #invoke} runs. */
public final class HelpLinkHandler implements Function2 {
/**
 * Read on every invoke call, and final, so one instance always performs the same case. Values 0 to
 * 19 select a numbered case, and any other value, negative ones included, falls to the default
 * branch.
 */
public final int classId;

/**
 * No range check is done here, so an out-of-range id only shows up at invoke time by landing in
 * the default branch.
 */
public HelpLinkHandler(int i) {
    this.classId = i;
}

/**
 * Both parameters are plain Objects whose meaning is set per case. Where a case unboxes one, as
 * case 0 does with the count, a null argument throws NullPointerException.
 */
@Override
public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
        case 0:
            int count = (Integer) obj;
            Element element = (Element) obj2;
            // Adds one to the running count whatever the element is, so 3 becomes 4. Used as a
            // fold step starting at 0, this counts the elements.
            return Integer.valueOf(count + 1);
        case 1:
            final ActionHostState makePresentation = (PresentationResult) obj;
            View view = (View) obj2;
            // The help article opens through the context held by the presentation result, not
            // through the clicked view.
            ActivityContextProvider.openUrl(makePresentation.context, "https://help.homescreen.example/article/173-integrated-calculator");
            return Unit.INSTANCE;
        case 2:
            View view2 = (View) obj;
            ClickHandler clickHandler = (ClickHandler) obj2;
            // Passes the click on to the handler and returns Unit, since a click callback has no
            // result.
            clickHandler.onClick();
            return Unit.INSTANCE;
        case 3:
            View view3 = (View) obj;
            ClickHandler clickHandler2 = (ClickHandler) obj2;
            // The long-click result comes straight from the handler, so the handler decides
            // whether the event counts as consumed.
            return clickHandler2.onLongClick(view3);
        case 4:
            View view4 = (View) obj;
            Function1 onTouch = ((SelectableItem) obj2).onTouch;
            // An item without a touch callback returns FALSE and leaves the touch unconsumed.
            // Otherwise the callback's result is cast to Boolean and boxed again, so a non-Boolean
            // result throws ClassCastException and a null result throws NullPointerException.
            if (onTouch != null) {
                return Boolean.valueOf(((Boolean) onTouch.invoke(view4)).booleanValue());
            }
            return Boolean.FALSE;
        case 5:
            BannerHost make = (BannerView) obj;
            View view5 = (View) obj2;
            // Follows the same pattern as case 1, but takes the activity from the banner host
            // instead of a presentation result.
            ActivityContextProvider.openUrl(make.hostActivity, "https://help.homescreen.example/article/144-server-not-reachable");
            return Unit.INSTANCE;
        case 6:
            ActionHostState makeAction = (PresentationResult) obj;
            View view6 = (View) obj2;
            HostActivity hostActivity = makeAction.context;
            // The text comes from a string resource, and a duration of 0 equals
            // Toast.LENGTH_SHORT.
            Toast.makeText(hostActivity, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
            return Unit.INSTANCE;
        case 7:
            Element element2 = (Element) obj2;
            // Elements that are not Steps pass the accumulated value through unchanged, whatever
            // its type.
            if (!(element2 instanceof Step)) {
                return obj;
            }
            // A null or non-Integer accumulator counts as 1, so null followed by a Step gives 2,
            // and 3 gives 4. Only an accumulator of exactly 0 makes the Step itself the result.
            // The next Step then sees a non-Integer and restarts at 2.
            Integer previous = obj instanceof Integer ? (Integer) obj : null;
            int current = previous != null ? previous : 1;
            return current == 0 ? element2 : Integer.valueOf(current + 1);
        case 8:
            Step step = (Step) obj;
            Element element3 = (Element) obj2;
            // Keeps the first Step seen. Starting from null, the elements A, S1 and S2 give null,
            // then S1, then S1 again, because a non-null step is never replaced. A sequence with
            // no Step ends at null.
            if (step == null && (element3 instanceof Step)) {
                return (Step) element3;
            }
            return step;
        case 9:
            Accumulator accumulator = (Accumulator) obj;
            Element element4 = (Element) obj2;
            if (element4 instanceof Step) {
                Step step2 = (Step) element4;
                // Each Step is applied to the shared input, and its result and the Step itself are
                // written to the same slot, so values[k] always pairs with steps[k].
                Object apply = step2.apply(accumulator.input);
                // index moves forward only after a write. Both arrays need room for every Step in
                // the sequence, or the store throws ArrayIndexOutOfBoundsException. Elements that
                // are not Steps leave the accumulator untouched.
                int i = accumulator.index;
                accumulator.values[i] = apply;
                accumulator.index = i + 1;
                accumulator.steps[i] = step2;
            }
            return accumulator;
        case 10:
            // Each Scope.get call passes no qualifier and no parameters, so it returns the
            // definition registered for exactly that class. If no definition exists, Koin throws
            // before the object is built.
            final Scope useSession = (Scope) obj;
            ParametersHolder arguments = (ParametersHolder) obj2;
            Object companion = AppActions.Companion;
            // Builds AppActions from the container; the argument order must match its constructor.
            // The LazyValue gets a lookup with id 11, which differs from those in cases
            // 14 and 15.
            return new AppActions((Context) useSession.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope) useSession.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) useSession.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScopeHolder) useSession.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Analytics) useSession.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (AppStateRepo) useSession.get(Reflection.getOrCreateKotlinClass(AppStateRepo.class), null, null), (Analytics2) useSession.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (FeatureFlags) useSession.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null), (Theme2) useSession.get(Reflection.getOrCreateKotlinClass(Theme2.class), null, null), (ErrorReporter) useSession.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (Executor2) useSession.get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null), (WidgetController) useSession.get(Reflection.getOrCreateKotlinClass(WidgetController.class), null, null), (UserProfileCache) useSession.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (ActionsHelper) useSession.get(Reflection.getOrCreateKotlinClass(ActionsHelper.class), null, null), (Scheduler) useSession.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null), (FlowLauncher) useSession.get(Reflection.getOrCreateKotlinClass(FlowLauncher.class), null, null), (SupportItem16) useSession.get(Reflection.getOrCreateKotlinClass(SupportItem16.class), null, null), (DialogHost) useSession.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null), (EventSource) useSession.get(Reflection.getOrCreateKotlinClass(EventSource.class), null, null), (Badge2) useSession.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null), (MorningModeManager) useSession.get(Reflection.getOrCreateKotlinClass(MorningModeManager.class), null, null), (WellbeingStore) useSession.get(Reflection.getOrCreateKotlinClass(WellbeingStore.class), null, null), new LazyValue(new ContainerLookup(useSession, 11)));
        case 11:
            Scope container = (Scope) obj;
            ParametersHolder args = (ParametersHolder) obj2;
            // Uses the same lookup rule as case 10. Java evaluates the arguments left to right, so
            // dependencies are resolved in constructor order, and that order must stay in step
            // with the ModelHolder constructor.
            return new ModelHolder((ScreenStackController) container.get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null), (CoroutineScope) container.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) container.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (TaskExecutor) container.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (CoroutineScopeHolder) container.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (Cache3) container.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (ProductRepository) container.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), (LogSink) container.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null), (Label) container.get(Reflection.getOrCreateKotlinClass(Label.class), null, null), (Cache) container.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (Animator2) container.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null), (SearchContext) container.get(Reflection.getOrCreateKotlinClass(SearchContext.class), null, null), (Menu) container.get(Reflection.getOrCreateKotlinClass(Menu.class), null, null), (Counter) container.get(Reflection.getOrCreateKotlinClass(Counter.class), null, null), (Repository) container.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ColorPrefs) container.get(Reflection.getOrCreateKotlinClass(ColorPrefs.class), null, null), (DragController) container.get(Reflection.getOrCreateKotlinClass(DragController.class), null, null), (Widget2) container.get(Reflection.getOrCreateKotlinClass(Widget2.class), null, null), (Badge2) container.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null), (Notifier) container.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (Dispatcher) container.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (UserProfileCache) container.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null), (Mailer) container.get(Reflection.getOrCreateKotlinClass(Mailer.class), null, null));
        case 12:
            Scope container2 = (Scope) obj;
            ParametersHolder args2 = (ParametersHolder) obj2;
            // Each dependency is fetched into a local first and then passed to AppComponents3 in
            // constructor order.
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) container2.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
            SharedPreferences preferences = (SharedPreferences) container2.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            Badge2 badge = (Badge2) container2.get(Reflection.getOrCreateKotlinClass(Badge2.class), null, null);
            // resolved but not passed on to AppComponents3
            SessionComponent sessionComponent = (SessionComponent) container2.get(Reflection.getOrCreateKotlinClass(SessionComponent.class), null, null);
            CoroutineScope scope = (CoroutineScope) container2.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            WebSearchSuggestions webSearchSuggestions = (WebSearchSuggestions) container2.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestions.class), null, null);
            Cache3 cache = (Cache3) container2.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null);
            DialogHost display = (DialogHost) container2.get(Reflection.getOrCreateKotlinClass(DialogHost.class), null, null);
            Filters filters = (Filters) container2.get(Reflection.getOrCreateKotlinClass(Filters.class), null, null);
            Executor2 executor = (Executor2) container2.get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
            ShortcutPreview shortcutPreview = (ShortcutPreview) container2.get(Reflection.getOrCreateKotlinClass(ShortcutPreview.class), null, null);
            return new AppComponents3(scopeHolder, preferences, badge, scope, webSearchSuggestions, cache, display, filters, executor, shortcutPreview);
        case 13:
            Scope resourceProvider = (Scope) obj;
            ParametersHolder args3 = (ParametersHolder) obj2;
            // Resolves twenty-four dependencies in sequence and passes them by position to
            // DispatchOwner. Keep this list in the same order as the constructor parameters
            // whenever either one changes.
            IconLoaderService iconLoaderService = (IconLoaderService) resourceProvider.get(Reflection.getOrCreateKotlinClass(IconLoaderService.class), null, null);
            IconPackRepository cursor = (IconPackRepository) resourceProvider.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null);
            IconPackLoader iconMapper = (IconPackLoader) resourceProvider.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null);
            ResourceHolder resourceHolder = (ResourceHolder) resourceProvider.get(Reflection.getOrCreateKotlinClass(ResourceHolder.class), null, null);
            IconPackController iconPackController = (IconPackController) resourceProvider.get(Reflection.getOrCreateKotlinClass(IconPackController.class), null, null);
            ShortcutFilter shortcutFilter = (ShortcutFilter) resourceProvider.get(Reflection.getOrCreateKotlinClass(ShortcutFilter.class), null, null);
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) resourceProvider.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
            UserProfileCache backup = (UserProfileCache) resourceProvider.get(Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, null);
            Cache3 cache3 = (Cache3) resourceProvider.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null);
            ProductRepository display2 = (ProductRepository) resourceProvider.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
            CoroutineScope appScope = (CoroutineScope) resourceProvider.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            PackSource packSource = (PackSource) resourceProvider.get(Reflection.getOrCreateKotlinClass(PackSource.class), null, null);
            SharedPreferences sharedPreferences2 = (SharedPreferences) resourceProvider.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            ViewBindings viewBindings = (ViewBindings) resourceProvider.get(Reflection.getOrCreateKotlinClass(ViewBindings.class), null, null);
            EventHolder eventHolder = (EventHolder) resourceProvider.get(Reflection.getOrCreateKotlinClass(EventHolder.class), null, null);
            Updates updates2 = (Updates) resourceProvider.get(Reflection.getOrCreateKotlinClass(Updates.class), null, null);
            ErrorReporter errorReporter2 = (ErrorReporter) resourceProvider.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            IconPackSuspendAction dataSource = (IconPackSuspendAction) resourceProvider.get(Reflection.getOrCreateKotlinClass(IconPackSuspendAction.class), null, null);
            PermissionPrefs permissionPrefs = (PermissionPrefs) resourceProvider.get(Reflection.getOrCreateKotlinClass(PermissionPrefs.class), null, null);
            IconCacheHolder2 iconCacheHolder = (IconCacheHolder2) resourceProvider.get(Reflection.getOrCreateKotlinClass(IconCacheHolder2.class), null, null);
            BookmarkStore bookmarkStore = (BookmarkStore) resourceProvider.get(Reflection.getOrCreateKotlinClass(BookmarkStore.class), null, null);
            ConstantsHolder2 constantsHolder = (ConstantsHolder2) resourceProvider.get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null);
            Marker2 marker = (Marker2) resourceProvider.get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null);
            SettingsItem2 settingsItem = (SettingsItem2) resourceProvider.get(Reflection.getOrCreateKotlinClass(SettingsItem2.class), null, null);
            return new DispatchOwner(iconLoaderService, cursor, iconMapper, resourceHolder, iconPackController, shortcutFilter, coroutineScopeHolder, backup, cache3, display2, appScope, packSource, sharedPreferences2, viewBindings, eventHolder, updates2, errorReporter2, dataSource, permissionPrefs, iconCacheHolder, bookmarkStore, constantsHolder, marker, settingsItem);
        case 14:
            Scope resourceProvider2 = (Scope) obj;
            ParametersHolder args4 = (ParametersHolder) obj2;
            // The LazyValue is built before any other lookup and goes in as the first argument. It
            // is given a ContainerLookup over this same scope with id 10, not an instance resolved
            // here.
            LazyValue usageStatsLauncher = new LazyValue(new ContainerLookup(resourceProvider2, 10));
            IconLoaderService iconLoaderService2 = (IconLoaderService) resourceProvider2.get(Reflection.getOrCreateKotlinClass(IconLoaderService.class), null, null);
            IconPackRepository cursor2 = (IconPackRepository) resourceProvider2.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null);
            IconPackLoader iconMapper2 = (IconPackLoader) resourceProvider2.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null);
            DrawableLoader drawableLoader = (DrawableLoader) resourceProvider2.get(Reflection.getOrCreateKotlinClass(DrawableLoader.class), null, null);
            ResourceHolder resourceHolder2 = (ResourceHolder) resourceProvider2.get(Reflection.getOrCreateKotlinClass(ResourceHolder.class), null, null);
            IconSource iconSource = (IconSource) resourceProvider2.get(Reflection.getOrCreateKotlinClass(IconSource.class), null, null);
            CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) resourceProvider2.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null);
            Cache3 cache32 = (Cache3) resourceProvider2.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null);
            ProductRepository display22 = (ProductRepository) resourceProvider2.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
            ScreenDependencies screenDependencies = (ScreenDependencies) resourceProvider2.get(Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, null);
            CoroutineScope appScope3 = (CoroutineScope) resourceProvider2.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            ErrorReporter errorReporter3 = (ErrorReporter) resourceProvider2.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            IconPackSuspendAction dataSource2 = (IconPackSuspendAction) resourceProvider2.get(Reflection.getOrCreateKotlinClass(IconPackSuspendAction.class), null, null);
            return new StaticComponents(usageStatsLauncher, iconLoaderService2, cursor2, iconMapper2, drawableLoader, resourceHolder2, iconSource, coroutineScopeHolder2, cache32, display22, screenDependencies, appScope3, errorReporter3, dataSource2);
        case 15:
            // The eighth constructor argument is a LazyValue over this same scope rather than a
            // direct lookup. Every other argument is resolved immediately, left to right.
            Scope container3 = (Scope) obj;
            ParametersHolder args5 = (ParametersHolder) obj2;
            // The lookup for the nested LazyValue uses id 9.
            return new DragController((Context) container3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TaskExecutor) container3.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null), (Cache3) container3.get(Reflection.getOrCreateKotlinClass(Cache3.class), null, null), (AppList) container3.get(Reflection.getOrCreateKotlinClass(AppList.class), null, null), (ItemSorter) container3.get(Reflection.getOrCreateKotlinClass(ItemSorter.class), null, null), (CoroutineScopeHolder) container3.get(Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null, null), (ProductRepository) container3.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null), new LazyValue(new ContainerLookup(container3, 9)), (ErrorReporter) container3.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (TimerService) container3.get(Reflection.getOrCreateKotlinClass(TimerService.class), null, null), (SettingsItem2) container3.get(Reflection.getOrCreateKotlinClass(SettingsItem2.class), null, null));
        case 16:
            Position position = (Position) obj;
            // Returns the second index minus the first, so as a comparator it sorts Positions by
            // descending index. With a at 2 and b at 5 the result is 3, which places a after b.
            // The int subtraction wraps around if the two indices are more than Integer.MAX_VALUE
            // apart.
            return Integer.valueOf(((Position) obj2).index - position.index);
        case 17:
            View view7 = (View) obj;
            Function1 onClick = ((MenuItem2) obj2).onClick;
            // A menu item without a click callback makes the click do nothing, and either way the
            // result is Unit.
            if (onClick != null) {
                onClick.invoke(view7);
            }
            return Unit.INSTANCE;
        case 18:
            View view8 = (View) obj;
            ((WallpaperTextCardItem) obj2).menu.clear();
            return Unit.INSTANCE;
        case 19:
            ActionHostState makePresentation2 = (PresentationResult) obj;
            View view9 = (View) obj2;
            HostActivity hostActivity2 = makePresentation2.context;
            // Builds an ACTION_VIEW intent and hands starting it to IntentLauncher with the
            // activity, rather than using ActivityContextProvider.openUrl as cases 1 and 5 do.
            Uri uri = Uri.parse("https://help.homescreen.example/article/178-digital-wellbeing-results");
            IntentLauncher.launch(new Intent("android.intent.action.VIEW", uri), hostActivity2, null);
            return Unit.INSTANCE;
        // Catches every classId not listed above, so an unknown id opens this help page instead of
        // failing.
        default:
            ActionHostState makePresentation3 = (PresentationResult) obj;
            View view10 = (View) obj2;
            HostActivity hostActivity3 = makePresentation3.context;
            Uri uri2 = Uri.parse("https://help.homescreen.example/article/177-digital-wellbeing-initiative-what-changes");
            IntentLauncher.launch(new Intent("android.intent.action.VIEW", uri2), hostActivity3, null);
            return Unit.INSTANCE;
    }
}
}
