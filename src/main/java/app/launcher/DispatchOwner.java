package app.launcher;

import app.ProductRepository;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The icon pack manager: holds what the icon pack sheet, the icon assistant sheet and the
 * icon-pack-mode dialog need, and opens them. The container builds it with the dependencies in
 * constructor order (launcher/ShortcutTask binds it, HelpLinkHandler case 13 creates it).
 */
public final class DispatchOwner {
    public final IconLoaderService iconLoader;
    public final IconPackRepository repository;
    public final IconPackLoader iconMapper;
    public final ResourceHolder resources;
    public final IconPackController iconPackController;
    public final ShortcutFilter shortcutFilter;
    public final CoroutineScopeHolder bus;
    public final UserProfileCache backup;
    public final Cache3 dispatcher;
    public final ProductRepository listener;
    public final CoroutineScope scope;
    public final PackSource settings;
    public final SharedPreferences prefs;
    public final ViewBindings viewBindings;
    public final EventHolder votingPeriod;
    public final Updates onboarding;
    public final ErrorReporter errorReporter;
    public final IconPackSuspendAction dataSource;
    public final PermissionPrefs config;
    public final IconCacheHolder2 similarApps;
    public final BookmarkStore bookmarkStore;
    public final ConstantsHolder2 constants;
    public final Marker2 container;
    public final SettingsItem2 settingsItem;

    public DispatchOwner(IconLoaderService iconLoader, IconPackRepository repository, IconPackLoader iconMapper,
            ResourceHolder resources, IconPackController iconPackController, ShortcutFilter shortcutFilter,
            CoroutineScopeHolder bus, UserProfileCache backup, Cache3 dispatcher, ProductRepository listener, CoroutineScope scope,
            PackSource settings, SharedPreferences prefs, ViewBindings viewBindings, EventHolder votingPeriod,
            Updates onboarding, ErrorReporter errorReporter, IconPackSuspendAction dataSource, PermissionPrefs config,
            IconCacheHolder2 similarApps, BookmarkStore bookmarkStore, ConstantsHolder2 constants,
            Marker2 container, SettingsItem2 settingsItem) {
        this.iconLoader = iconLoader;
        this.repository = repository;
        this.iconMapper = iconMapper;
        this.resources = resources;
        this.iconPackController = iconPackController;
        this.shortcutFilter = shortcutFilter;
        this.bus = bus;
        this.backup = backup;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.scope = scope;
        this.settings = settings;
        this.prefs = prefs;
        this.viewBindings = viewBindings;
        this.votingPeriod = votingPeriod;
        this.onboarding = onboarding;
        this.errorReporter = errorReporter;
        this.dataSource = dataSource;
        this.config = config;
        this.similarApps = similarApps;
        this.bookmarkStore = bookmarkStore;
        this.constants = constants;
        this.container = container;
        this.settingsItem = settingsItem;
    }

    /** One row of the icon pack sheet; the row of the pack held in {@code selected} is checked. */
    public static void addPackEntry(SupportDialogState sheet, Ref.ObjectRef selected, DispatchOwner owner,
            IconPackEntry entry) {
        Dialogs.addSwitchTile(sheet, entry, entry.title, null, null, null,
                Intrinsics.areEqual(selected.element, entry), 0);
    }

    /** Opens the icon assistant sheet (autocorrect, auto restore, suggestions). */
    public final void onAction(ScreenStackController host) {
        ActionDispatcher.dispatch(this.bus, new DialogActionHandler(0, this, host));
    }

    /** Opens the dialog that applies the mode to the current icon pack. */
    public final void applyIconPackMode(ScreenStackController host, IconPackMode mode) {
        ActionDispatcher.dispatch(this.bus, new DialogActionHandler(mode, this));
    }
}
