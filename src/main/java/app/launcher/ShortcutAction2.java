/*
 * Turns a PromoDetails record into a launchable launcher item and starts it according to its
 * action type, 0 to 4. The constructor maps the record onto the ItemInfo base and this class's
 * fields, and parses the newline-separated intent URIs into an Intent array. The bit field `flags`
 * drives the visibility predicates. execute first checks isOnHomeScreen and only then branches on
 * actionType, while launch requires an action type from 0 to 2. toEntity writes the same fields
 * back into an ItemData2 for storage.
 */
package app.launcher;

import launcher.TrackerHost;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.shortcut.NougatShortcutOpException;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public class ShortcutAction2 extends ItemInfo {
    public final boolean dynamic;
    public final int actionType;
    public final boolean enabled;
    public final int flags;
    /**
     * Comes from the record's expiresAt value and is returned as the item's serial number.
     */
    public final Long itemId;
    public final IconLoader launchHandler;
    public final String packageName;
    public final boolean pinnable;
    public final long timestamp;
    public final String uri;
    /**
     * Can hold fewer entries than intentUris has lines, because lines that fail to parse are
     * dropped.
     */
    public final Intent[] intents;
    public final String intentUris;
    public final String label;

    public ShortcutAction2(final PromoDetails shortcutInfo2, final Groups groupsProvider, final IconLoader launchHandler, final Scheduler2 actionBarScheduler) {
        // Priority 3, the view-action type, takes the scheduler's default rank and a null count;
        // any other priority wraps the action URL in an IconSource and keeps the record's count.
        super(new GroupKey(shortcutInfo2.getTitle(), groupsProvider.userCache.getUserForSerial(shortcutInfo2.getTimestamp())),
                new Icon2(shortcutInfo2.getId(), 2),
                shortcutInfo2.getBody(),
                shortcutInfo2.getAction(),
                (shortcutInfo2.getPriority() == 3) ? (StorageSize)actionBarScheduler.defaultRank : (StorageSize)new IconSource(shortcutInfo2.getActionUrl()),
                (shortcutInfo2.getPriority() == 3) ? null : shortcutInfo2.getCount(), groupsProvider);
        this.launchHandler = launchHandler;
        this.uri = shortcutInfo2.getImageUrl();
        this.intentUris = shortcutInfo2.getLabel();
        Intent[] intents;
        // An empty label skips parsing and yields an empty intent array, which type 2 reports as
        // "no intent found".
        if (shortcutInfo2.getLabel().length() > 0) {
            // One intent URI per line; only the first one starts a new task.
            final Iterable iterableOf = StringsKt.split(this.intentUris, new String[]{"\n"}, false, 0);
            final Collection<Intent> collection = new ArrayList<>();
            int i = 0;
            for (final Object next : iterableOf) {
                // n is the zero-based index of the current line; the negative check catches the
                // counter wrapping past Integer.MAX_VALUE.
                int n = i;
                ++i;
                if (n < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Intent intent = null;
                Intent element;
                try {
                    element = Intent.parseUri((String)next, 0);
                    // For "a\nb" only the intent parsed from "a" gets FLAG_ACTIVITY_NEW_TASK, so a
                    // multi-intent launch starts one task and stacks the others into it.
                    if (n == 0) element.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (URISyntaxException ex) {
                    // A malformed URI only drops its own line, without any report, and parsing
                    // carries on with the next line.
                    element = null;
                }
                if (element != null) {
                    intent = element;
                    collection.add(intent);
                }
            }
            intents = collection.toArray(new Intent[0]);
        } else {
            intents = new Intent[0];
        }
        this.intents = intents;
        this.label = shortcutInfo2.getActionUrl();
        this.actionType = shortcutInfo2.getPriority();
        this.flags = shortcutInfo2.getKind();
        this.itemId = shortcutInfo2.getExpiresAt();
        // These three are fixed to true, so isPersistable, isFolder and isReadOnly return true for
        // every instance.
        this.enabled = true;
        this.dynamic = true;
        this.pinnable = true;
        this.packageName = shortcutInfo2.getSubtitle();
        this.timestamp = shortcutInfo2.getTimestamp();
    }

    @Override
    public final Long getSerialNumber() {
        return this.itemId;
    }

    @Override
    public Object resolveIcon(final Context context, final boolean b, final Continuation childHandle) {
        return this.launchHandler.loadThemedIcon(this, this.hasPinnedFlag(), b, childHandle);
    }

    @Override
    public final boolean isGhost() {
        return true;
    }

    public final boolean hasPinnedFlag() {
        // Bit 0x2 marks the item as pinned; isHidden also reads this bit.
        return (this.flags & 0x2) == 0x2;
    }

    @Override
    public final boolean isOnHomeScreen() {
        // 0x28 covers bits 0x20 and 0x08, and the item counts as on the home screen only when both
        // are clear: flags 0x08 gives false, and flags 0x02 gives true.
        return (this.flags & 0x28) == 0x0;
    }

    public final boolean isHidden2() {
        // Tests bit 0x200 alone, apart from the pinned bit that isHidden uses.
        return (this.flags & 0x200) == 0x200;
    }

    @Override
    public final boolean isPersistable() {
        return this.enabled;
    }

    @Override
    public final boolean isDeletable() {
        // Only types 0, 1 and 2 qualify; 3 (view action) and 4 (URI view) do not, so launch
        // rejects them.
        return this.actionType == 0 || this.actionType == 1 || this.actionType == 2;
    }

    @Override
    public final boolean isHidden() {
        return this.hasPinnedFlag();
    }

    @Override
    public final boolean isFolder() {
        return this.dynamic;
    }

    @Override
    public final boolean isReadOnly() {
        return this.pinnable;
    }

    public final boolean isViewAction() {
        return this.actionType == 3;
    }

    public final ItemData2 toEntity() {
        return new ItemData2(this.icon.id, this.info.packageName, this.packageName, this.timestamp,
                this.uri, this.intentUris, this.body, this.action, this.label, this.flags,
                this.actionType, this.count, this.itemId);
    }

    @Override
    public final String toString() {
        // Label and shortcut id are masked so the log output shows only the icon.
        return "Sii(l=***, i=" + this.icon + ", si=***)";
    }

    @Override
    public final void launch(final Analytics analytics, final Rect rect, final Bundle bundle) {
        // Opening app details is only allowed for types 0 to 2; the other types throw
        // IllegalArgumentException here.
        if (!this.isDeletable()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        analytics.openAppDetails(this.info, this.packageName, rect, bundle);
    }

    @Override
    public final void execute(final AppActionsListener appActionsListener, final View view, final ItemViewType itemViewType, final Bundle bundle) {
        final AppActions appActions = (AppActions)appActionsListener;
        // Items not on the home screen go to ActionLaunchCoroutine, and the type switch below is
        // skipped entirely.
        if (!this.isOnHomeScreen()) {
            BuildersKt.launch(appActions.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionLaunchCoroutine(appActions, this, null));
            return;
        }
        ((ItemContainer)appActions.host.owner).register(this.info);
        final HomeScreenMode currentScreen = ((ScreenStackController)appActions.lazyBinding.getValue()).getCurrentScreen();
        final ErrorReporter errorReporter = appActions.errorReporter;
        final Context context = appActions.context;
        final CoroutineScope scope = appActions.scope;
        // An action type outside 0 to 4 throws SwitchCaseException instead of silently doing
        // nothing.
        switch (this.actionType) {
            default: {
                throw new SwitchCaseException(this.actionType);
            }
            case 0: {
                // Type 0 needs the nougatOrLater flag; without it an error is reported and nothing
                // launches.
                if (!BuildFlags.nougatOrLater) {
                    ((ErrorHandler)errorReporter).report(null, new IllegalStateException("Android version to low"));
                    return;
                }
                NougatShortcutOpException failure;
                try {
                    final ShortcutPinManager mainActivityLauncher = appActions.mainActivityLauncher;
                    final String packageName = this.info.packageName;
                    final String uri = this.uri;
                    Rect screenBounds;
                    if (view != null) {
                        screenBounds = ShapeBase.getScreenBounds(view);
                    }
                    else {
                        screenBounds = null;
                    }
                    final Bundle create = ActivityOptionsFactory.makeOptions(context, view);
                    UserHandle userHandle;
                    // The item's own user handle takes priority; when it is null, the app-info
                    // provider's user is used.
                    if (this.info.user != null) {
                        userHandle = this.info.user;
                    }
                    else {
                        userHandle = appActions.appInfoProvider.user;
                    }
                    final TrackerHost callback = (TrackerHost)((ShortcutPinManager)mainActivityLauncher).launcherApps;
                    try {
                        callback.launcherApps.startShortcut(packageName, uri, screenBounds, create, userHandle);
                    }
                    catch (Exception ex) {
                        // Any exception from startShortcut is wrapped so the single catch below
                        // can pass it to ShortcutFailureCoroutine; the launch is not logged in
                        // that case.
                        throw new NougatShortcutOpException(1, ex);
                    }
                    appActions.logAppLaunch(currentScreen, this, itemViewType, 0);
                    return;
                }
                catch (NougatShortcutOpException ex) {
                    failure = ex;
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutFailureCoroutine(appActions, this, failure, null));
                return;
            }
            case 1: {
                try {
                    // One intent is started alone; several go through startActivities, where only
                    // the first carries NEW_TASK from the constructor.
                    if (this.intents.length == 1) {
                        context.startActivity((Intent)ArraysHelper.first(this.intents), bundle);
                    }
                    else {
                        context.startActivities(this.intents, bundle);
                    }
                    appActions.logAppLaunch(currentScreen, this, itemViewType, 0);
                    return;
                }
                catch (SecurityException ex) {
                    // A SecurityException on a single CALL intent with no explicit component, when
                    // runtime permissions apply, the prompt is not skipped, CALL_PHONE is not
                    // granted and the device has telephony, leads to a permission request instead
                    // of an error.
                    if (this.intents.length == 1) {
                        final Intent intent = (Intent)ArraysHelper.first(this.intents);
                        if (!BuildFlags.skipCallPermissionPrompt && BuildFlags.runtimePermissions && intent.getComponent() == null
                                && EqualityHelper.equalsSafe(intent.getAction(), "android.intent.action.CALL")) {
                            final SettingsStore instance = (SettingsStore)appActions.appSettings;
                            if (!instance.hasPermission("android.permission.CALL_PHONE")
                                    && instance.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionRequester(appActions, null));
                                return;
                            }
                        }
                    }
                    ErrorReporter2.log(ex);
                    // The true flag marks this failure as a security failure; the generic catch
                    // below sends false.
                    ActionDispatcher.dispatch(appActions.eventFlow, new MultiActionCallback(this, true, 2));
                    return;
                }
                catch (Exception ex) {
                    ErrorReporter2.log(ex);
                    ActionDispatcher.dispatch(appActions.eventFlow, new MultiActionCallback(this, false, 2));
                    return;
                }
            }
            case 2: {
                // Type 2 needs at least one intent, and only the first one is used.
                if (this.intents.length == 0) {
                    ((ErrorHandler)errorReporter).report(null, new RuntimeException("no intent found"));
                    return;
                }
                final Intent first = (Intent)ArraysHelper.first(this.intents);
                final SesameLauncher instance2 = (SesameLauncher)appActions.settingsStore;
                // The intent is started only while the Sesame launcher is active, but the launch
                // is logged either way.
                if (instance2.isActive()) {
                    final Context sesameContext = instance2.context;
                    SesameFrontend.addPackageAuth(sesameContext, first);
                    sesameContext.startActivity(first);
                }
                appActions.logAppLaunch(currentScreen, this, itemViewType, 0);
                return;
            }
            case 3: {
                // Type 3 hands off to the coroutine runner, which needs the originating view.
                if (view == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                appActions.coroutineRunner.run(this, appActions, itemViewType, view);
                return;
            }
            case 4: {
                try {
                    // Type 4 opens the stored uri as an ACTION_VIEW intent; a failed launch is
                    // reported and not logged as a launch.
                    IntentLauncher.launch(new Intent("android.intent.action.VIEW").setData(Uri.parse(this.uri)), context, view);
                    appActions.logAppLaunch(currentScreen, this, itemViewType, 0);
                }
                catch (ActivityLaunchFailedException ex2) {
                    ((ErrorHandler)errorReporter).report(null, ex2);
                }
                return;
            }
        }
    }
}
