/*
 * Walks the user through changelog entries one at a time, in ascending version order, and keeps
 * the last shown version code in SharedPreferences through a PreferenceProperty. The constructor
 * and recordEntry call maybeShowChangelog, which picks the next unseen entry and registers a
 * ChangelogAction with the listener registry under the CHANGELOG event. That action's callback
 * runs recordEntry, which saves the entry's version and then asks for the following one. The chain
 * ends once no entry is newer, and the stored value is then set to 1402, where every later check
 * stops early.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShortcutTypeD{
    public final SharedPreferences preferences;
    public final EmptyMarker7 versionSource;
    public final ListenerRegistry changelogRepository;
    public final ActivityLauncher clock;
    public final SupportItem14 versionProvider;
    public final SettingsTarget analytics;
    public final Updates dispatcher;
    public final CoroutineScope scope;
    public final RemoteConfig changelogStore;
    /**
     * Holds the last changelog version code seen. maybeShowChangelog compares stored values
     * against 1402, which marks the chain as finished.
     */
    public final PreferenceProperty lastSeenVersion;
    public static final FeatureMarker[] properties;
    public static final EmptyMarker4 Companion;

    public ShortcutTypeD(
            SharedPreferences preferences,
            EmptyMarker7 versionSource,
            ListenerRegistry changelogRepository,
            ActivityLauncher clock,
            SupportItem14 versionProvider,
            SettingsTarget analytics,
            Updates dispatcher,
            CoroutineScope scope,
            RemoteConfig changelogStore
    ) {
        super();
        this.preferences = preferences;
        this.versionSource = versionSource;
        this.changelogRepository = changelogRepository;
        this.clock = clock;
        this.versionProvider = versionProvider;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.changelogStore = changelogStore;

        // This must be assigned before the call below, because maybeShowChangelog reads it
        // straight away.
        lastSeenVersion = new PreferenceProperty(
                this.preferences,
                "dralalio.launcher.key.CHANGELOG_VERSION_CODE",
                1402,
                1
        );
        // Runs after all fields are set, so a pending changelog entry is registered as soon as the
        // object exists.
        maybeShowChangelog();
    }

    /**
     * Callback of each ChangelogAction. It marks the action's entry as seen, hands the action to
     * the registry again, and moves the chain on to the next entry.
     */
    public final void recordEntry(ChangelogAction changelogAction, boolean shouldShowRateLogo) {
        Versions appiconspec = changelogAction.launcher;
        {
            FeatureMarker marker = properties[0];
            // Saving the entry's kind first makes the next maybeShowChangelog skip this entry and
            // any older one.
            lastSeenVersion.setValue(appiconspec.kind);
        }

        BatchEvent event = BatchEvent.CHANGELOG;
        changelogRepository.updateListener(event, changelogAction);

        // Example: entries 1395 and 1400 are newer than the stored value. After 1395 is recorded,
        // this call registers 1400.
        maybeShowChangelog();

        boolean shouldShowLogo = false;
        if (shouldShowRateLogo) {
            // Math.random() returns a value in [0, 1), so this branch runs when the value is below
            // 0.5.
            if (!(Math.random() >= 0.5)) { // show with a 50% chance
                shouldShowLogo = true;
            }
        }
        if(shouldShowLogo){
            // Starts SequentialCallCoroutine in the injected scope and does not wait for it to
            // finish.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SequentialCallCoroutine(this,  null));
        }
    }

    public final void maybeShowChangelog() {

        {
            FeatureMarker changelogMarker = properties[0];
            PreferenceProperty versionCode = lastSeenVersion;
            int version = ((Number) versionCode.getValue()).intValue();

            // 1402 is the finished state, so no changelog lookup is done here.
            if (version == 1402) {
                return;
            }

            ThemeEvent event = ((ProBadgeController) versionSource).getState();
            RemoteConfig repository = changelogStore;
            SharedPreferences preferences = this.preferences;
            Updates dispatcher = this.dispatcher;

            // The list comes from the current theme state, the dispatcher, the remote config store
            // and the preferences.
            Iterable<Versions> items = MathUtils.collectChangelog(
                    event.theme,
                    dispatcher,
                    repository,
                    preferences
            );

            // Filter items newer than the seen version
            Iterable<Versions> selected = items;
            Collection<Versions> filtered = new ArrayList<>();
            for (Versions item : selected) {
                // Strictly greater, so the entry equal to the stored version is never shown twice.
                if (item.kind > version) {
                    filtered.add(item);
                }
            }

            // Select the item with minimal 'version' among the filtered entries
            Versions entry = null;
            // Finds the lowest version in one pass, and ties keep the first entry. An empty list
            // leaves entry null.
            Iterator<Versions> iterator = filtered.iterator();
            if (iterator.hasNext()) {
                entry = iterator.next();
                if (iterator.hasNext()) {
                    int minVersion = entry.kind;
                    do {
                        Versions current = iterator.next();
                        int currentVersion = current.kind;
                        if (minVersion > currentVersion) {
                            entry = current;
                            minVersion = currentVersion;
                        }
                    } while (iterator.hasNext());
                }
            }

            Versions item = entry;

            if (item == null) {
                FeatureMarker mk = properties[0];
                // With no newer entry, the stored value moves to 1402 so later calls return early.
                versionCode.setValue(1402);
                return;
            }

            // Construct the changelog action and hand it to the repository under changelog key
            ChangelogAction action = new ChangelogAction(this, item, (a, b) -> {
                recordEntry((ChangelogAction) a, (Boolean) b);
                return null;
            });

            BatchEvent key = BatchEvent.CHANGELOG;
            changelogRepository.updateListener(key, action);
        }
    }

    static {
        // Holds one ReflectiveProperty that describes the changelogVersion property. Index 0 is
        // read next to each access of lastSeenVersion.
        properties = new FeatureMarker[] {
                new ReflectiveProperty(ShortcutTypeD.class, "changelogVersion", "getChangelogVersion()I")
            };
        Companion = new EmptyMarker4();
    }
}
