package app.launcher;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Holds one shared container that lists every launcher component binding. It is built once, when
 * the class is first loaded, and it is never subclassed or instantiated.
 */
public abstract class ComponentRegistry {
    /**
     * Assigned only as the last step of the static initializer. Any code that reads it before
     * class initialization finishes sees null, so a binding whose factory reaches back into
     * REGISTRY during setup gets nothing.
     */
    public static final ComponentContainer REGISTRY;

    static {
        // Everything is collected into a local container first and published at the end. If any
        // block throws, REGISTRY is never set and class initialization fails as a whole.
        final ComponentContainer container = new ComponentContainer();
        {
            // Plain bindings are added directly with container.add. Blocks that also need a
            // registration hook go through createAndConsume and then RegistryUtil.register
            // instead.
            Binding binding = (new Binding(ClassKeys.keyFor(MorningModeManager.class), new ServiceFactory4(3)));
            container.add(new BindingEntry(binding));
        }
        {
            // The IndexedFactory index and the factory index in the binding are independent
            // numbers. Here they are 10 and 7, so one cannot be derived from the other.
            IndexedFactory indexed = new IndexedFactory(10);
            // createAndConsume receives the container and returns the entry. The following
            // register call needs that returned entry rather than a fresh BindingEntry.
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(PackageMonitor.class), new ServiceFactory2(7))), container);
            // The registration pairs the container and entry with the indexed hook. It has to run
            // after the entry exists in the container.
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(3);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(ShortcutManager.class), new ServiceFactory2(18))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(14);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(WidgetHostManager.class), new ServiceFactory2(29))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(25);
            // Fully qualified class names are used where a simple name would collide or is not
            // imported, as with PlayStoreHelper, AnalyticsSession, FontRepository, Typography and
            // ThemeManager.
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(dralalio.launcher.play_store.PlayStoreHelper.class), new ComponentFactory2(10))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            // ListenerKey blocks follow the same sequence as IndexedFactory blocks: create and
            // consume the entry, then register it with the key.
            ListenerKey listener = new ListenerKey(5);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(HomeScreenController.class), new ComponentFactory2(18))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(PreferenceStore.class), new ServiceFactory4(14)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(16);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(DockController.class), new ComponentFactory2(19))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(IconCache.class), new ServiceFactory4(25)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(20);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(WallpaperController.class), new ComponentFactory2(20))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(21);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(GestureController.class), new ComponentFactory2(21))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(22);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(SearchController.class), new ComponentFactory2(22))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(23);
            // SwitchingProvider indexes 27, 28 and 29 are used by DrawerController,
            // AnalyticsSession and NotificationBadgeController. Each index appears once within
            // this factory class.
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(DrawerController.class), new SwitchingProvider(27))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            // CommandKey indexes 0 through 14 are each used once across the registry. Reusing an
            // index for a second type would make two bindings share one key value.
            Binding binding = (new Binding(ClassKeys.keyFor(AppLabelProvider.class), new CommandKey(6)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(UserProfileProvider.class), new ComponentFactory3(16)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(IntentFactory.class), new CommandKey(10)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ClockFormatter.class), new CommandKey(11)));
            container.add(new BindingEntry(binding));
        }
        {
            // IndexedFactory values 1 through 29 are each used once. 10 is given to PackageMonitor
            // and 29 to AnalyticsSession.
            IndexedFactory indexed = new IndexedFactory(29);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(dralalio.launcher.analytics.AnalyticsSession.class), new SwitchingProvider(28))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DateFormatter.class), new CommandKey(12)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DurationFormatter.class), new CommandKey(13)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(NumberFormatter.class), new CommandKey(14)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(PermissionChecker.class), new ComponentFactory2(23)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(VibrationHelper.class), new ComponentFactory2(24)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(10);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(NotificationBadgeController.class), new SwitchingProvider(29))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(19);
            // ServiceFactory2 indexes run from 0 to 29 with no repeats. Registration order does
            // not follow the index order.
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(CameraController.class), new ServiceFactory2(0))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ToastHelper.class), new ComponentFactory2(25)));
            container.add(new BindingEntry(binding));
        }
        // The factory used for this component depends on the feature flag
        if (FeatureFlags.enabled) {
            // Both branches pass the same index, 26, to different factory classes. The index is
            // only meaningful together with the factory class it is given to.
            Binding binding = (new Binding(ClassKeys.keyFor(FeatureGatedService.class), new ComponentFactory3(26)));
            container.add(new BindingEntry(binding));
        } else {
            Binding binding = (new Binding(ClassKeys.keyFor(FeatureGatedService.class), new ComponentFactory2(26)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ClipboardHelper.class), new ComponentFactory2(27)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(KeyboardHelper.class), new ComponentFactory2(28)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(24);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(MediaSessionController.class), new ServiceFactory2(1))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(25);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(CalendarController.class), new ServiceFactory2(2))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(26);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(WeatherController.class), new ServiceFactory2(3))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            IndexedFactory indexed = new IndexedFactory(1);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(AppRepository.class), new ServiceFactory2(4))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(LocaleHelper.class), new ComponentFactory2(29)));
            container.add(new BindingEntry(binding));
        }
        {
            // ServiceFactory4 indexes 0 through 29 are spread across the file. Index 3 is
            // MorningModeManager at the top, and 25 is IconCache.
            Binding binding = (new Binding(ClassKeys.keyFor(DatabaseProvider.class), new ServiceFactory4(0)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(2);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(UsageStatsTracker.class), new ServiceFactory2(5))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(4);
            // Unlike most indexed blocks, this one builds the entry itself and adds it with
            // container.add before registering. The end state is an entry in the container plus a
            // registration.
            Binding binding = (new Binding(ClassKeys.keyFor(AppStateMonitor.class), new ServiceFactory2(6)));
            BindingEntry entry = new BindingEntry(binding);
            container.add(entry);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(5);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(BatteryMonitor.class), new ServiceFactory2(8))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ConnectivityProvider.class), new ComponentFactory3(15)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(6);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(ScreenStateMonitor.class), new ServiceFactory2(9))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(7);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(AlarmMonitor.class), new ServiceFactory2(10))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(8);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(ContactsRepository.class), new ServiceFactory2(11))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(9);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(dralalio.launcher.text.FontRepository.class), new ServiceFactory2(12))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(dralalio.launcher.text.Typography.class), new ServiceFactory4(1)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(11);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(LauncherModel.class), new ServiceFactory2(13))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(TextMeasurer.class), new ServiceFactory4(2)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(TextStyleProvider.class), new ServiceFactory4(4)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ColorProvider.class), new ServiceFactory4(5)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(12);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(FavoritesRepository.class), new ServiceFactory2(14))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(13);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(dralalio.launcher.theming.ThemeManager.class), new ServiceFactory2(15))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(15);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(ThemeModeController.class), new ServiceFactory2(16))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(16);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(IconPackManager.class), new ServiceFactory2(17))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(17);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(FolderRepository.class), new ServiceFactory2(19))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(18);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(HiddenAppsRepository.class), new ServiceFactory2(20))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(19);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(RecentAppsTracker.class), new ServiceFactory2(21))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DisplayMetricsProvider.class), new ServiceFactory4(6)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(InsetsProvider.class), new ServiceFactory4(7)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(AnimationProvider.class), new ServiceFactory4(8)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(HapticsProvider.class), new ServiceFactory4(9)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DrawableLoader.class), new ServiceFactory4(10)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(20);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(SyncScheduler.class), new ServiceFactory2(22))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(21);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(BackupManager.class), new ServiceFactory2(23))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(22);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(RestoreManager.class), new ServiceFactory2(24))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(23);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(StatusBarController.class), new ServiceFactory2(25))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(24);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(NavigationBarController.class), new ServiceFactory2(26))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            IndexedFactory indexed = new IndexedFactory(26);
            // Same explicit add-then-register sequence as the AppStateMonitor block, here paired
            // with IndexedFactory 26.
            Binding binding = (new Binding(ClassKeys.keyFor(LifecycleMonitor.class), new ServiceFactory2(27)));
            BindingEntry entry = new BindingEntry(binding);
            container.add(entry);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(AppLauncher.class), new ServiceFactory4(11)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(27);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(UpdateChecker.class), new ServiceFactory2(28))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(UninstallHelper.class), new ServiceFactory4(12)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ShareHelper.class), new ServiceFactory4(13)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(SystemSettingsProvider.class), new ComponentFactory3(17)));
            container.add(new BindingEntry(binding));
        }
        {
            IndexedFactory indexed = new IndexedFactory(28);
            // ComponentFactory2 index 0 is used here together with IndexedFactory 28. Factory
            // indexes and hook indexes are counted separately.
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(SubscriptionManager.class), new ComponentFactory2(0))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), indexed);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(WorkScheduler.class), new ComponentFactory3(18)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DeepLinkHandler.class), new ServiceFactory4(15)));
            container.add(new BindingEntry(binding));
        }
        {
            // ListenerKey values 0 through 26 are each used once. Index 5 appears early, on
            // HomeScreenController, and 0 appears much later, on PopupController, so file order
            // does not match key order.
            ListenerKey listener = new ListenerKey(0);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(PopupController.class), new ComponentFactory2(1))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(1);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(DialogController.class), new ComponentFactory2(2))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ResourceProvider.class), new ServiceFactory4(16)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(StringProvider.class), new ServiceFactory4(17)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(2);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(OverlayController.class), new ComponentFactory2(3))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(AccessibilityHelper.class), new ServiceFactory4(18)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(WindowHelper.class), new ServiceFactory4(19)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(3);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(SheetController.class), new ComponentFactory2(4))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(4);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(MenuController.class), new ComponentFactory2(5))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(6);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(DragController.class), new ComponentFactory2(6))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(7);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(ScrollController.class), new ComponentFactory2(7))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(LayoutCalculator.class), new ServiceFactory4(20)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(GridCalculator.class), new ServiceFactory4(21)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(SpacingProvider.class), new ServiceFactory4(22)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(8);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(TransitionController.class), new ComponentFactory2(8))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(9);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(FocusController.class), new ComponentFactory2(9))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(11);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(SelectionController.class), new ComponentFactory2(11))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(EventLogger.class), new ServiceFactory4(23)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(CrashReporter.class), new ServiceFactory4(24)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(RemoteConfigProvider.class), new ServiceFactory4(26)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(InstallReferrerProvider.class), new ServiceFactory4(27)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ReviewPromptHelper.class), new ServiceFactory4(28)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(OnboardingState.class), new ServiceFactory4(29)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(12);
            // The entry is added explicitly before registration, as in the other explicit blocks,
            // but paired with ListenerKey 12.
            Binding binding = (new Binding(ClassKeys.keyFor(ViewStateController.class), new ComponentFactory2(12)));
            BindingEntry entry = new BindingEntry(binding);
            container.add(entry);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            // FirebaseMessaging is bound like the app's own types, through ComponentFactory3 index
            // 19, so it is resolved from this container too.
            Binding binding = (new Binding(ClassKeys.keyFor(FirebaseMessaging.class), new ComponentFactory3(19)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(13);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(MessageHandler.class), new ComponentFactory2(13))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(14);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(PushTokenHandler.class), new ComponentFactory2(14))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            ListenerKey listener = new ListenerKey(15);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(BannerController.class), new ComponentFactory2(15))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(SerializerProvider.class), new CommandKey(0)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(SchedulerProvider.class), new CommandKey(1)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DispatcherProvider.class), new CommandKey(2)));
            container.add(new BindingEntry(binding));
        }
        {
            ListenerKey listener = new ListenerKey(17);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(PagerController.class), new ComponentFactory2(16))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(TokenStore.class), new ComponentFactory3(20)));
            // createAndConsume is called before the secondary key is appended. The entry it
            // returns is the one that gets re-registered under the second name, which gives both
            // keys the same entry object.
            BindingEntry entry = WorkUtils.createAndConsume(binding, container);
            // Also index the entry under its secondary type
            ServiceType type = ClassKeys.keyFor(Token.class);
            // The secondary type is appended to the binding's own key list after the entry is
            // created. That way, lookups that go through the binding's keys also match Token.
            binding.keys = CollectionUtils.appendKey(binding.keys, type);
            // The entry is also stored under a name-based key, the type name plus "::" plus the
            // default qualifier. A lookup by Token then resolves to the same entry as TokenStore,
            // so only one instance backs both types.
            container.put(ClassNamer.nameOf(type) + "::" + Defaults3.DEFAULT_KEY, entry);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ClockProvider.class), new CommandKey(3)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(EntryLookupImpl.class), new CommandKey(4)));
            // Same pattern as the TokenStore block. The concrete class is registered first, then
            // the interface EntryLookup is attached to the same entry, so asking for either type
            // yields one shared binding.
            BindingEntry entry = WorkUtils.createAndConsume(binding, container);
            ServiceType type = ClassKeys.keyFor(EntryLookup.class);
            binding.keys = CollectionUtils.appendKey(binding.keys, type);
            container.put(ClassNamer.nameOf(type) + "::" + Defaults3.DEFAULT_KEY, entry);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ItemSourceImpl.class), new CommandKey(5)));
            BindingEntry entry = WorkUtils.createAndConsume(binding, container);
            // ItemSource is attached to the ItemSourceImpl entry in the same way. If the appendKey
            // and put steps were removed, lookups by the interface would find no binding.
            ServiceType type = ClassKeys.keyFor(ItemSource.class);
            binding.keys = CollectionUtils.appendKey(binding.keys, type);
            container.put(ClassNamer.nameOf(type) + "::" + Defaults3.DEFAULT_KEY, entry);
        }
        {
            ListenerKey listener = new ListenerKey(18);
            BindingEntry entry = WorkUtils.createAndConsume((new Binding(ClassKeys.keyFor(HistoryController.class), new ComponentFactory2(17))), container);
            RegistryUtil.register(new RegistrationEntry(container, entry), listener);
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ImageLoaderProvider.class), new ComponentFactory3(21)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(TimeZoneProvider.class), new CommandKey(7)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(DayPhaseCalculator.class), new CommandKey(8)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(AssetLoader.class), new ComponentFactory3(22)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(FileCache.class), new ComponentFactory3(23)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ChangelogProvider.class), new CommandKey(9)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(LicenseChecker.class), new ComponentFactory3(24)));
            container.add(new BindingEntry(binding));
        }
        {
            Binding binding = (new Binding(ClassKeys.keyFor(ProStatusProvider.class), new ComponentFactory3(25)));
            container.add(new BindingEntry(binding));
        }
        // REGISTRY is published only after every binding, including the secondary Token,
        // EntryLookup and ItemSource keys, has been added.
        REGISTRY = container;
    }
}
