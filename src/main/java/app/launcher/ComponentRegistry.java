/*
 * Builds one Koin module while the class is being initialised and publishes it through REGISTRY.
 * Each block wraps one type in a root-scope singleton BeanDefinition with no qualifier and a
 * creation-function object, then places a SingleInstanceFactory for it in the module. The factory
 * goes in either directly through indexPrimaryType or through WorkUtils.createAndConsume. Some
 * blocks then pass the entry to onOptions with an options object, and three add a second lookup
 * type by hand so that two types resolve to one shared instance. No service is constructed here;
 * construction is left to each creation function once a container has loaded the module.
 */
package app.launcher;

import launcher.Host;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;
import dralalio.launcher.text.FontRepository;

/**
 * The class is abstract and holds only a static member, so it is never instantiated. Loading it
 * runs the static block once per class loader, which fixes both the module's contents and the
 * feature-flag choice for as long as the class stays loaded.
 */
public abstract class ComponentRegistry {
    /**
     * The finished module, assigned as the very last step of the static block. Any code that reads
     * it therefore sees every definition added above. All reads share this single Module object,
     * so definitions are never rebuilt per read.
     */
    public static final Module REGISTRY;

    static {
        // Definitions are added in block order. Each block wraps its locals in braces so the names
        // binding, entry, indexed and listener can be reused without clashing. If any constructor
        // here throws, class initialisation fails: the first access raises
        // ExceptionInInitializerError, later accesses raise NoClassDefFoundError, and REGISTRY is
        // never assigned.
        final Module container = new Module();
        {
            // The six arguments are: the scope qualifier (root, so the instance belongs to the
            // container's root scope); the primary type as a Kotlin class; no qualifier, so lookup
            // is by type alone; the creation function Koin invokes with the resolving scope and
            // parameters; Kind.Singleton, so at most one instance per container; and an empty list
            // of extra lookup types. Every block in this file uses this shape and varies only the
            // type and the creation-function object.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MorningModeManager.class), null, new ServiceFactory4(3), Kind.Singleton, CollectionsKt.emptyList()));
            // indexPrimaryType reads the primary type, qualifier and scope qualifier back from the
            // definition and stores the factory under the key they form. The SingleInstanceFactory
            // keeps the instance after the first resolution, so later lookups get the same object.
            // This direct path applies no options to the definition.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            // This options object is created before the entry exists but used only after it.
            // onOptions needs the entry's bean definition to act on, so the options step cannot
            // run earlier than the createAndConsume call below.
            IndexedFactory indexed = new IndexedFactory(10);
            // createAndConsume takes the definition together with the module and returns the
            // SingleInstanceFactory used as this entry. The options step below works on this
            // returned object, so any change the options make to its bean definition is seen
            // wherever the same factory is referenced.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, new ServiceFactory2(7), Kind.Singleton, CollectionsKt.emptyList())), container);
            // KoinDefinition pairs the module with the entry. onOptions runs the options object
            // against the entry's bean definition, and Koin then updates the module for whatever
            // the options changed on it. The returned KoinDefinition is discarded because the
            // module itself carries the outcome.
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(3);
            // Uses the same options path as the block above. Any qualifier or extra lookup type
            // that the options set is therefore added to this definition after it was built with a
            // null qualifier and an empty type list.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutManager.class), null, new ServiceFactory2(18), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(14);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SupportItem14.class), null, new ServiceFactory2(29), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(25);
            // The class is written fully qualified, and the lookup key uses the class's full name.
            // A type with the same simple name in another package would therefore get its own
            // separate key rather than replacing this one.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(dralalio.launcher.play_store.PlayStoreHelper.class), null, new ComponentFactory2(10), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            // A ListenerKey instance goes into the options argument of onOptions below. It plays
            // the same role as the IndexedFactory objects in the blocks above, even though it is a
            // different class.
            ListenerKey listener = new ListenerKey(5);
            // The primary type given here must match what the creation function returns. Koin
            // hands back whatever that function built when TaskQueue is requested, so a mismatch
            // would surface as a ClassCastException at the caller, not during registration.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TaskQueue.class), null, new ComponentFactory2(18), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            // With no options step, this definition keeps exactly the root scope, null qualifier
            // and empty secondary-type list given here. It can only be resolved as
            // NotificationPoster, not through an interface or by name.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationPoster.class), null, new ServiceFactory4(14), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(16);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DockController.class), null, new ComponentFactory2(19), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            // Because the kind is Singleton, the object this creation function returns is held by
            // the factory and handed to every resolver of IconCache in the container. Any state it
            // keeps is therefore shared by all of them.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconCache.class), null, new ServiceFactory4(25), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(20);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, new ComponentFactory2(20), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(21);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GestureController.class), null, new ComponentFactory2(21), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(22);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconSizeManager.class), null, new ComponentFactory2(22), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(23);
            // A SwitchingProvider instance fills the creation-function slot here. Whatever it
            // returns when invoked becomes the single DrawerController for the container.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DrawerController.class), null, new SwitchingProvider(27), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            // A CommandKey instance sits in the creation-function slot, so Koin invokes it to
            // build AppLabelProvider. It must be callable as a Koin definition function for this
            // binding to resolve.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppLabelProvider.class), null, new CommandKey(6), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            // Creation is delegated to a ComponentFactory3 instance. The registration path is the
            // plain indexPrimaryType one, so nothing else changes the definition after this line.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserProfileProvider.class), null, new ComponentFactory3(16), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IntentFactory.class), null, new CommandKey(10), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockFormatter.class), null, new CommandKey(11), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(29);
            // The options object above is applied only after createAndConsume returns. Settings
            // the options make to AnalyticsSession land on the definition the returned factory
            // carries.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(dralalio.launcher.analytics.AnalyticsSession.class), null, new SwitchingProvider(28), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            // Registration order does not decide creation order. A singleton's creation function
            // runs when the type is first resolved, so these creation functions may resolve types
            // that are declared further down this block.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DateFormatter.class), null, new CommandKey(12), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DurationFormatter.class), null, new CommandKey(13), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NumberFormatter.class), null, new CommandKey(14), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventSource.class), null, new ComponentFactory2(23), Kind.Singleton, CollectionsKt.emptyList()));
            // EventSource gets no options and no extra lookup type. Code must ask for exactly this
            // class to receive the shared instance.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Grid.class), null, new ComponentFactory2(24), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(10);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationBadgeController.class), null, new SwitchingProvider(29), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(19);
            // A constructor argument of 0 is passed like any other number here. This block follows
            // the same createAndConsume-then-options pattern as its neighbours.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CameraController.class), null, new ServiceFactory2(0), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityLaunchPolicy.class), null, new ComponentFactory2(25), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        // The factory used for this component depends on the feature flag
        if (FeatureFlags.enabled) {
            // FeatureFlags.enabled is read once, when this static block runs. Changing the flag
            // afterwards does not switch FeatureGatedService to the other creation function for
            // this module.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureGatedService.class), null, new ComponentFactory3(26), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        } else {
            // When the flag is false, the same primary type gets a ComponentFactory2 creation
            // function instead. Exactly one FeatureGatedService definition enters the module
            // either way, because only one branch runs.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureGatedService.class), null, new ComponentFactory2(26), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Filters.class), null, new ComponentFactory2(27), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gallery.class), null, new ComponentFactory2(28), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(24);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaSessionController.class), null, new ServiceFactory2(1), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(25);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CalendarController.class), null, new ServiceFactory2(2), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(26);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WeatherController.class), null, new ServiceFactory2(3), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            IndexedFactory indexed = new IndexedFactory(1);
            // IconHost takes the options path. Its factory is created first, then adjusted by the
            // IndexedFactory options.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconHost.class), null, new ServiceFactory2(4), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsSyncer.class), null, new ComponentFactory2(29), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Goals.class), null, new ServiceFactory4(0), Kind.Singleton, CollectionsKt.emptyList()));
            // A ServiceFactory4 creation function builds the Goals singleton, registered directly
            // under its primary-type key.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(2);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, new ServiceFactory2(5), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(4);
            // Unlike the createAndConsume blocks, the factory is built and indexed inline here.
            // The same object is then handed to onOptions.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStateMonitor.class), null, new ServiceFactory2(6), Kind.Singleton, CollectionsKt.emptyList()));
            SingleInstanceFactory entry = new SingleInstanceFactory(binding);
            // Indexing first places the entry under its primary key. The options step that follows
            // only has to add or re-index what it changes, and it acts on the exact factory now
            // stored in the module.
            container.indexPrimaryType(entry);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(5);
            // BatteryMonitor returns to the createAndConsume form. Its returned factory receives
            // the IndexedFactory(5) options.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BatteryMonitor.class), null, new ServiceFactory2(8), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SheetHost.class), null, new ComponentFactory3(15), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(6);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenStateMonitor.class), null, new ServiceFactory2(9), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(7);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmMonitor.class), null, new ServiceFactory2(10), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(8);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, new ServiceFactory2(11), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(9);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(dralalio.launcher.text.FontRepository.class), null, new ServiceFactory2(12), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            // FontImporter is registered directly, with no options. It can be resolved only by its
            // fully qualified class.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(dralalio.launcher.text.FontImporter.class), null, new ServiceFactory4(1), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(11);
            // Host comes from the imported launcher package, not from app.launcher. Its lookup key
            // uses the full name launcher.Host, so it cannot collide with a type named Host in
            // this package.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Host.class), null, new ServiceFactory2(13), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TextMeasurer.class), null, new ServiceFactory4(2), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Artists.class), null, new ServiceFactory4(4), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconLoader.class), null, new ServiceFactory4(5), Kind.Singleton, CollectionsKt.emptyList()));
            // IconLoader is indexed through the plain path. Its primary type, null qualifier and
            // root scope make up the key it is stored under.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(12);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, new ServiceFactory2(14), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(13);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(dralalio.launcher.theming.ThemeManager.class), null, new ServiceFactory2(15), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(15);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeModeController.class), null, new ServiceFactory2(16), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(16);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LockScreenActionManager.class), null, new ServiceFactory2(17), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(17);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLauncherTracker.class), null, new ServiceFactory2(19), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(18);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupManager.class), null, new ServiceFactory2(20), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(19);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DockHost.class), null, new ServiceFactory2(21), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisplayMetricsProvider.class), null, new ServiceFactory4(6), Kind.Singleton, CollectionsKt.emptyList()));
            // This run of direct registrations has no options step. Each definition stays exactly
            // as constructed and resolves only by its own class.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FolderManager.class), null, new ServiceFactory4(7), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppList.class), null, new ServiceFactory4(8), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebSearchSuggestions.class), null, new ServiceFactory4(9), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DrawableLoader.class), null, new ServiceFactory4(10), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(20);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WeatherPreferences.class), null, new ServiceFactory2(22), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(21);
            // LocationProvider2 is used as named. It is registered through createAndConsume with
            // options and resolved by that exact class.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationProvider2.class), null, new ServiceFactory2(23), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(22);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RestoreManager.class), null, new ServiceFactory2(24), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(23);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StatusBarController.class), null, new ServiceFactory2(25), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(24);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UsageAnalyticsManager.class), null, new ServiceFactory2(26), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(26);
            // The definition is built separately here, as at AppStateMonitor, so the same factory
            // can be indexed explicitly before the options run.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LifecycleMonitor.class), null, new ServiceFactory2(27), Kind.Singleton, CollectionsKt.emptyList()));
            SingleInstanceFactory entry = new SingleInstanceFactory(binding);
            // Indexing before onOptions guarantees that the primary key exists even if the options
            // change nothing. A later qualifier change made by the options is then re-indexed from
            // this same factory.
            container.indexPrimaryType(entry);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            // Analytics, AnalyticsSession, AnalyticsAdapter and UsageAnalyticsManager each have
            // their own definition and key. Resolving one of them never returns another's
            // instance.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Analytics.class), null, new ServiceFactory4(11), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(27);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisplayHost.class), null, new ServiceFactory2(28), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UninstallHelper.class), null, new ServiceFactory4(12), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Logger3.class), null, new ServiceFactory4(13), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Theme2.class), null, new ComponentFactory3(17), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(28);
            // ComponentFactory2 with argument 0 supplies SubscriptionManager. Its options come
            // from IndexedFactory(28).
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionManager.class), null, new ComponentFactory2(0), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), indexed);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, new ComponentFactory3(18), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            // DependencySnapshot is a plain singleton registration. It has one instance per
            // container, made on first resolution.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DependencySnapshot.class), null, new ServiceFactory4(15), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(0);
            // From here, several ListenerKey-option blocks alternate with direct registrations.
            // Each one stands alone and depends on no local from another block.
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailVerifier.class), null, new ComponentFactory2(1), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(1);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsAdapter.class), null, new ComponentFactory2(2), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetController.class), null, new ServiceFactory4(16), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FabStateHolder.class), null, new ServiceFactory4(17), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(2);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OverlayController.class), null, new ComponentFactory2(3), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, new ServiceFactory4(18), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Scheduler.class), null, new ServiceFactory4(19), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(3);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SimilarAppsRepository.class), null, new ComponentFactory2(4), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(4);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuController.class), null, new ComponentFactory2(5), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(6);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, new ComponentFactory2(6), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(7);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScrollController.class), null, new ComponentFactory2(7), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconPackController.class), null, new ServiceFactory4(20), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExportManager.class), null, new ServiceFactory4(21), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            // Export and ExportManager are separate primary types with separate creation
            // functions. Each resolves to its own singleton.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Export.class), null, new ServiceFactory4(22), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(8);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TransitionController.class), null, new ComponentFactory2(8), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(9);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FocusController.class), null, new ComponentFactory2(9), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(11);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectionController.class), null, new ComponentFactory2(11), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventLogger.class), null, new ServiceFactory4(23), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Network2.class), null, new ServiceFactory4(24), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, new ServiceFactory4(26), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Sync2.class), null, new ServiceFactory4(27), Kind.Singleton, CollectionsKt.emptyList()));
            // Sync2 and Sync below are distinct classes. They get distinct keys and instances
            // despite the similar names.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Sync.class), null, new ServiceFactory4(28), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Themes.class), null, new ServiceFactory4(29), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(12);
            // The definition is held in a local so the inline factory can be built, indexed and
            // passed to onOptions in that order.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewStateController.class), null, new ComponentFactory2(12), Kind.Singleton, CollectionsKt.emptyList()));
            SingleInstanceFactory entry = new SingleInstanceFactory(binding);
            container.indexPrimaryType(entry);
            // The ListenerKey options act on the factory that was just indexed. The options
            // therefore change the definition that the module already holds.
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, new ComponentFactory3(19), Kind.Singleton, CollectionsKt.emptyList()));
            // FirebaseMessaging is a library type, so the container provides it only through this
            // creation function. Every resolver shares the one instance that function returns.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(13);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MessageHandler.class), null, new ComponentFactory2(13), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(14);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushTokenHandler.class), null, new ComponentFactory2(14), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(15);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BannerController.class), null, new ComponentFactory2(15), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            // Here a CommandKey object is the creation function for SerializerProvider. The two
            // provider blocks after it follow the same direct form.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SerializerProvider.class), null, new CommandKey(0), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, new CommandKey(1), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, new CommandKey(2), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            ListenerKey listener = new ListenerKey(17);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PagerController.class), null, new ComponentFactory2(16), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            // The definition is kept in a local because the secondary-type step below has to
            // modify it after the entry is created.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseController2.class), null, new ComponentFactory3(20), Kind.Singleton, CollectionsKt.emptyList()));
            SingleInstanceFactory entry = WorkUtils.createAndConsume(binding, container);
            // Also index the entry under its secondary type
            KClass type = Reflection.getOrCreateKotlinClass(Token.class);
            // plus returns a new list with the extra type appended; for the initial empty list the
            // result is just Token. Storing it back records Token among the definition's types, so
            // the definition reports both PurchaseController2 and Token.
            binding.setSecondaryTypes(CollectionsKt.plus(binding.getSecondaryTypes(), type));
            // The key is the type's full name, an empty qualifier slot between the two colons
            // (matching the null qualifier) and the root scope qualifier. If the root qualifier
            // prints as _root_, the key becomes app.launcher.Token::_root_. Mapping it to the same
            // entry means Token resolves to the PurchaseController2 singleton instead of a second
            // instance.
            container.saveMapping(KClassExtKt.getFullName(type) + "::" + ScopeRegistry.Companion.getRootScopeQualifier(), entry);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockProvider.class), null, new CommandKey(3), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EntryLookupImpl.class), null, new CommandKey(4), Kind.Singleton, CollectionsKt.emptyList()));
            // The implementation class is the primary type. EntryLookup is then attached as a
            // second lookup type, so asking for either yields one shared object.
            SingleInstanceFactory entry = WorkUtils.createAndConsume(binding, container);
            KClass type = Reflection.getOrCreateKotlinClass(EntryLookup.class);
            binding.setSecondaryTypes(CollectionsKt.plus(binding.getSecondaryTypes(), type));
            // The key uses the same format as the Token mapping above. If the format differed from
            // the one Koin builds for a lookup, resolving EntryLookup would miss this entry.
            container.saveMapping(KClassExtKt.getFullName(type) + "::" + ScopeRegistry.Companion.getRootScopeQualifier(), entry);
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemSourceImpl.class), null, new CommandKey(5), Kind.Singleton, CollectionsKt.emptyList()));
            SingleInstanceFactory entry = WorkUtils.createAndConsume(binding, container);
            KClass type = Reflection.getOrCreateKotlinClass(ItemSource.class);
            binding.setSecondaryTypes(CollectionsKt.plus(binding.getSecondaryTypes(), type));
            // ItemSource now points at the ItemSourceImpl factory. The implementation is
            // constructed once and served under both types.
            container.saveMapping(KClassExtKt.getFullName(type) + "::" + ScopeRegistry.Companion.getRootScopeQualifier(), entry);
        }
        {
            ListenerKey listener = new ListenerKey(18);
            SingleInstanceFactory entry = WorkUtils.createAndConsume((new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryController.class), null, new ComponentFactory2(17), Kind.Singleton, CollectionsKt.emptyList())), container);
            OptionDSLKt.onOptions(new KoinDefinition(container, entry), listener);
        }
        {
            // LazyValue is registered directly with a ComponentFactory3 creation function.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LazyValue.class), null, new ComponentFactory3(21), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TimeZoneProvider.class), null, new CommandKey(7), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DayPhaseCalculator.class), null, new CommandKey(8), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            // FeatureSwitches is a resolvable singleton. It is separate from the FeatureFlags
            // static field read earlier in this block, which is not obtained through the
            // container.
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureSwitches.class), null, new ComponentFactory3(22), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileCache.class), null, new ComponentFactory3(23), Kind.Singleton, CollectionsKt.emptyList()));
            // FileCache uses the plain indexPrimaryType path, so it is reachable only through its
            // own class key.
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChangelogProvider.class), null, new CommandKey(9), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemMapper.class), null, new ComponentFactory3(24), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        {
            BeanDefinition binding = (new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconLoader.class), null, new ComponentFactory3(25), Kind.Singleton, CollectionsKt.emptyList()));
            container.indexPrimaryType(new SingleInstanceFactory(binding));
        }
        // The module is published only after every definition has been added. Because class
        // initialisation completes before other threads can use the class, no reader sees a partly
        // filled module.
        REGISTRY = container;
    }
}
