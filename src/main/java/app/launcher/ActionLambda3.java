/*
 * Implements one Function1 whose behaviour depends on switchId, a fixed id paired with a captured
 * object: each case casts the captured object and the invoke argument to the types it expects and
 * returns a result or Unit. Most cases fill in dialogs or bottom sheets, forward a value to a
 * listener, or launch a coroutine. Case 9 rewrites every stored app and shortcut row during
 * database reinitialization, and builds a nested instance with id 19 to read the Shortcut table.
 * Case 22 assembles the theme colour choices, and case 24 reconciles stored shortcuts with the
 * system's current ones through updateShortcuts. Any throwable raised inside invoke is rethrown
 * unchanged through sneakyThrow.
 */
package app.launcher;

import launcher.TrackerHost;
import launcher.Host;
import timber.log.Timber;

import androidx.media3.common.MediaItem;
import androidx.core.graphics.ColorUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;
import android.os.UserHandle;
import android.view.ContextThemeWrapper;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.WallpaperColorPalette;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import app.ProductRepository;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionLambda3 implements Function1 {
    /**
     * Chooses the branch in invoke; ids 12 and 13 have no case of their own, so they and any other
     * unlisted id reach the default branch.
     */
    public final int switchId;
    /**
     * Each case casts this to its own expected type, so a wrong pairing with switchId fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured;

    /**
     * Stores both values without any check; all validation happens through the casts in invoke.
     */
    public ActionLambda3(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions from callees can leave
        // Function1.invoke, which declares none; sneakyThrow rethrows them as they are, without
        // wrapping.
        try {
            switch (this.switchId) {
                case 0:
                    // Builds an icon task for the holder's item from the captured context and
                    // index; the trailing 1 is passed through as given.
                    ItemHolder itemHolder = (ItemHolder) obj;
                    Context context = ((ContextHolder) this.captured).context;
                    ItemInfo itemInfo = itemHolder.info;
                    return new IconItemTask(context, itemInfo, ((ContextHolder) this.captured).index, 1);
                case 1:
                    ((ModeListener) this.captured).onModeChanged((HomeScreenMode) obj);
                    return Unit.INSTANCE;
                case 2:
                    ((Boolean) obj).booleanValue();
                    ((EasterEggHost) ((BackupSection) this.captured).host).onTrigger(((BackupSection) this.captured).value);
                    return Boolean.TRUE;
                case 3:
                    // Same dialog shape as case 7, but the switch content comes from the view
                    // model's data store rather than from a repository.
                    DialogBuilder messageDialog = (DialogBuilder) obj;
                    messageDialog.setTitle(messageDialog.context.getText(R.string.pro_feature_discovered));
                    messageDialog.setSwitchContent(((FabIconViewModel) this.captured).dataStore, false);
                    messageDialog.setCancelButton(null);
                    return Unit.INSTANCE;
                case 4:
                    List list = (List) obj;
                    PurchaseManager purchaseManager = (PurchaseManager) this.captured;
                    // Launches the sync on the manager's own scope and returns at once, so the
                    // list is processed after invoke has already returned Unit.
                    BuildersKt.launch(purchaseManager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseSyncBlock(purchaseManager, list, null));
                    return Unit.INSTANCE;
                case 5:
                    Object obj2 = this.captured;
                    int intValue = ((Integer) obj).intValue();
                    // Formats one element as "name: serialName"; for example, index 0 of a
                    // descriptor whose first element is "id" of type kotlin.Int gives "id:
                    // kotlin.Int". An index outside the descriptor's elements throws from the
                    // descriptor.
                    return ((SerialDescriptor) obj2).getElementName(intValue) + ": " + ((SerialDescriptor) obj2).getElementDescriptor(intValue).getSerialName();
                case 6:
                    DialogBuilder messageDialog2 = (DialogBuilder) obj;
                    HostActivity hostActivity = messageDialog2.context;
                    // The message is built from two string resources through bindText; the
                    // continue button runs ActionLambda with id 9 over the captured controller.
                    Dialogs.setMessage(messageDialog2, DialogActions.bindText(hostActivity, R.string.account_please_enter_email, messageDialog2, R.string.purchase_email_required), 6);
                    CharSequence text = hostActivity.getText(R.string.button_continue);
                    PurchaseController purchaseController = (PurchaseController) this.captured;
                    Dialogs.setTitleAndIcon(messageDialog2, text, null, false, false, new ActionLambda(purchaseController, null, 9), 30);
                    return Unit.INSTANCE;
                case 7:
                    DialogBuilder messageDialog3 = (DialogBuilder) obj;
                    messageDialog3.setTitle(messageDialog3.context.getText(R.string.pro_feature_discovered));
                    // Identical to case 3 except that the switch content is the captured
                    // ProductRepository.
                    messageDialog3.setSwitchContent((ProductRepository) this.captured, false);
                    messageDialog3.setCancelButton(null);
                    return Unit.INSTANCE;
                case 8:
                    // Only the first element of the pair is used, cast to Icon2; the second is
                    // ignored.
                    return ((Host) ((Badges) this.captured)).getItem(((Icon2) ((ObjectPair) obj).first), true);
                case 9:
                    ModelWriter modelWriter = (ModelWriter) obj;
                    DatabaseReinitializer databaseReinitializer = (DatabaseReinitializer) this.captured;
                    // Source of the stored app rows that are rewritten below.
                    ShortcutDatabaseSource iconLookup = databaseReinitializer.database.getInfoSource();
                    TrackerHost launcherAppsCallback = (TrackerHost) databaseReinitializer.scope;
                    Iterable allActivities = launcherAppsCallback.getAllActivities();
                    // Sizing follows the associate pattern: mapCapacity of the expected count,
                    // with 10 assumed when the Iterable is not a Collection, and never below 16.
                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allActivities, 10));
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
                    // Indexes each launcher activity by its component and user so that every
                    // stored row can be matched with one map lookup; if two activities produce
                    // equal keys, the later one wins.
                    for (Object activity : allActivities) {
                        LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) activity;
                        PackageInfoSource.Companion.getClass();
                        linkedHashMap.put(new PackageInfoSource(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser()), activity);
                    }
                    AppInfo2[] packageItems = iconLookup.getInfos();
                    TaskFactory2 taskFactory2 = databaseReinitializer.factory;
                    ItemResolver itemResolver = new ItemResolver(taskFactory2.context, taskFactory2.dispatcher, taskFactory2.bounds, taskFactory2.grid, taskFactory2.timeSource, databaseReinitializer.lastUpdatedTime);
                    // An index loop is used because type 2 replaces array slots in place; rows
                    // with no matching live activity are left as they are but are still saved
                    // below.
                    for (int i = 0; i < packageItems.length; i++) {
                        AppInfo2 appInfo = packageItems[i];
                        String appPackageName = appInfo.packageName;
                        UserHandle appUser = databaseReinitializer.client.getUserForSerial(appInfo.userSerial);
                        LauncherActivityInfo launcherActivityInfo2 = (LauncherActivityInfo) linkedHashMap.get(new PackageInfoSource(appPackageName, appInfo.className, appUser));
                        if (launcherActivityInfo2 != null) {
                            // The reinitialization type maps to 0, 1 or 2; any other result throws
                            // NoWhenBranchMatchedException, which leaves invoke before anything is
                            // saved.
                            int decrementNonZero = DialogActions.decrementNonZero(databaseReinitializer.reinitializationType);
                            if (decrementNonZero == 0) {
                                itemResolver.apply(launcherActivityInfo2, appInfo);
                                // Type 0 refreshes the row from its activity and then clamps the
                                // rank: for example, with threshold 100, a rank of 250 becomes
                                // defaultRank, while a rank of 40 is kept.
                                if (appInfo.rank >= itemResolver.threshold) {
                                    appInfo.rank = itemResolver.defaultRank;
                                }
                            } else if (decrementNonZero == 1) {
                                // Type 1 clears the cached icon with an empty array rather than
                                // null.
                                appInfo.iconData = new byte[0];
                            } else if (decrementNonZero != 2) {
                                throw new NoWhenBranchMatchedException();
                            } else {
                                // Type 2 swaps in a rebuilt row that takes into account any icon
                                // override stored in preferences for the package.
                                packageItems[i] = itemResolver.rebuild(launcherActivityInfo2, ErrorReporter2.findIconOverride(databaseReinitializer.preferences, appInfo.packageName), appInfo, true);
                            }
                        }
                    }
                    // Rows are written only after the whole array has been processed, and every
                    // row is written whether or not it changed.
                    for (AppInfo2 appInfo3 : packageItems) {
                        modelWriter.save(appInfo3);
                    }
                    ShortcutDatabase shortcutDatabase = databaseReinitializer.database.shortcutDao();
                    shortcutDatabase.getClass();
                    // Loads all stored shortcut rows synchronously through the nested id-19 case,
                    // which runs the SELECT on the connection that DBUtil supplies.
                    Iterable storedShortcuts = (List) DBUtil.performBlocking(shortcutDatabase.source, true, false, new ActionLambda3(19, shortcutDatabase));
                    ShortcutMapper shortcutMapper = databaseReinitializer.logger.create();
                    // Shortcuts currently published by the system, keyed by user, package and id
                    Map liveShortcuts;
                    // Live shortcuts are queried only when the feature flag is set and the
                    // permission is held; otherwise the map is empty and every stored lookup below
                    // returns null.
                    if (FeatureFlags.shortcutsSupported && launcherAppsCallback.hasShortcutPermission()) {
                        ArrayList profiles = launcherAppsCallback.profileProvider.getUserProfiles();
                        ArrayList queried;
                        // A single profile is queried directly. With several profiles, the results
                        // are concatenated in profile order, and an empty profile list yields an
                        // empty result through the else branch.
                        if (profiles.size() == 1) {
                            UserHandle onlyProfile = (UserHandle) CollectionsKt.first(profiles);
                            queried = TrackerHost.queryShortcuts(launcherAppsCallback, launcherAppsCallback.batchSize, null, onlyProfile, null, 24);
                        } else {
                            ArrayList merged = new ArrayList();
                            for (Object profile : profiles) {
                                CollectionsKt.addAll(merged, TrackerHost.queryShortcuts(launcherAppsCallback, launcherAppsCallback.batchSize, null, (UserHandle) profile, null, 24));
                            }
                            queried = merged;
                        }
                        int shortcutCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queried, 10));
                        liveShortcuts = new LinkedHashMap(shortcutCapacity < 16 ? 16 : shortcutCapacity);
                        // Each live shortcut is keyed by rank, id and action; a later item with an
                        // equal key overwrites an earlier one.
                        for (Object item : queried) {
                            ShortcutItem shortcutItem = (ShortcutItem) item;
                            String itemId = shortcutItem.getId();
                            long itemRank = shortcutItem.getRank();
                            String itemAction = shortcutItem.getAction();
                            liveShortcuts.put(new ShortcutKey(itemRank, itemId, itemAction), item);
                        }
                    } else {
                        liveShortcuts = MapsKt.emptyMap();
                    }
                    for (Object stored : storedShortcuts) {
                        ShortcutEntity entity = (ShortcutEntity) stored;
                        ShortcutItem liveShortcut = (ShortcutItem) liveShortcuts.get(new ShortcutKey(entity.user, entity.packageName, entity.shortcutId));
                        // Type value 0 counts as pinned. A pinned row with no live counterpart
                        // gets its timestamp zeroed before any type-specific handling, so that
                        // reset applies to all three modes.
                        boolean pinned = entity.type == 0;
                        if (pinned && liveShortcut == null) {
                            entity.timeStamp = 0L;
                        }
                        int decrementNonZero2 = DialogActions.decrementNonZero(databaseReinitializer.reinitializationType);
                        if (decrementNonZero2 == 0) {
                            // In mode 0 a live match is allowed only on pinned rows; a match on
                            // any other row throws IllegalArgumentException out of invoke, and
                            // rows already written stay written.
                            if (liveShortcut != null) {
                                if (!pinned) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Flag bit 128 decides where the live value goes: into
                                // originalLabel, leaving label untouched, or directly into label.
                                if ((entity.flags & 128) == 128) {
                                    entity.originalLabel = liveShortcut.getPackageName();
                                } else {
                                    entity.label = liveShortcut.getPackageName();
                                }
                                CharSequence shortLabel = liveShortcut.getShortLabel();
                                String shortLabelText = shortLabel != null ? shortLabel.toString() : null;
                                // The short label is stored only when it differs from the value
                                // just copied, so a null short label against a non-null value is
                                // stored as null.
                                if (!Intrinsics.areEqual(liveShortcut.getPackageName(), shortLabelText)) {
                                    entity.shortLabel = shortLabelText;
                                }
                            }
                            // Section and normalized labels are recomputed from label for every
                            // mode-0 row, whether or not it matched a live shortcut.
                            String label = entity.label;
                            entity.sectionLabel = ((ShortcutLabelProvider) databaseReinitializer.settings).getLabel(label);
                            entity.normalizedLabel = ((ShortcutLabelProvider) databaseReinitializer.settings).getCategory(label);
                        } else if (decrementNonZero2 == 1) {
                            // Mode 1 clears both icon variants, using empty arrays rather than
                            // null.
                            entity.icon = new byte[0];
                            entity.iconNotBadged = new byte[0];
                        } else if (pinned) {
                            // Mode 2 on a pinned row with a live match replaces the entity with a
                            // freshly mapped one that keeps the stored persistent fields; an
                            // unmatched pinned row is written back as it is, apart from the zeroed
                            // timestamp.
                            if (liveShortcut != null) {
                                ShortcutEntity update = ShortcutMapper.map(shortcutMapper, liveShortcut, 8);
                                shortcutMapper.copyPersistentFields(entity, update);
                                entity = update;
                            }
                        } else {
                            // Mode 2 on a row that is not pinned recomputes both labels and clears
                            // both icons, combining the work of modes 0 and 1.
                            String label = entity.label;
                            entity.sectionLabel = ((ShortcutLabelProvider) databaseReinitializer.settings).getLabel(label);
                            entity.normalizedLabel = ((ShortcutLabelProvider) databaseReinitializer.settings).getCategory(label);
                            entity.icon = new byte[0];
                            entity.iconNotBadged = new byte[0];
                        }
                        // Each stored shortcut is written back, changed or not, one update per
                        // row.
                        modelWriter.update(entity);
                    }
                    // Widgets are relabelled only on request; note that title takes the category
                    // and subtitle takes the label, both derived from the widget key.
                    if (databaseReinitializer.refreshLabels) {
                        ArrayList copyWidgets = ((Host) databaseReinitializer.dispatcher).copyWidgets();
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(copyWidgets, 10));
                        Iterator it2 = copyWidgets.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(((ListItem2) it2.next()).unwrap());
                        }
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            WidgetUpdate widgetUpdate = (WidgetUpdate) it3.next();
                            String str4 = widgetUpdate.key;
                            widgetUpdate.title = ((ShortcutLabelProvider) databaseReinitializer.settings).getCategory(str4);
                            widgetUpdate.subtitle = ((ShortcutLabelProvider) databaseReinitializer.settings).getLabel(str4);
                            modelWriter.updateWidget(widgetUpdate);
                        }
                    }
                    if (databaseReinitializer.refreshIcons) {
                        // Each listed id is resolved through modelWriter.lookup and deleted, in
                        // the order given.
                        Iterator it4 = ArraysKt.asList(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 25, 20, 24, 21, 90, 18}).iterator();
                        while (it4.hasNext()) {
                            modelWriter.delete(modelWriter.lookup.get(((Number) it4.next()).intValue()));
                        }
                    }
                    return Unit.INSTANCE;
                case 10:
                    HeldState heldState = (HeldState) obj;
                    ((StateHolder) this.captured).state = heldState;
                    return Unit.INSTANCE;
                case 11:
                    // Delegates entirely to the captured action and returns whatever it produces.
                    return ((SuspendAction2) this.captured).apply((ActionInput) obj);
                case 14:
                    ((BackgroundTintView) this.captured).setShowTint(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                case 15:
                    DialogBuilder messageDialog4 = (DialogBuilder) obj;
                    Context context2 = messageDialog4.context;
                    messageDialog4.setTitle(context2.getText(R.string.error_unknown));
                    // Uses the exception's message as the body, falling back to the generic error
                    // text when the message is null.
                    String message = ((SecretCommandException) this.captured).getMessage();
                    if (message == null) {
                        message = context2.getString(R.string.error_unknown);
                    }
                    Dialogs.setMessage(messageDialog4, message, 6);
                    Dialogs.setTitleAndIcon(messageDialog4, context2.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 16:
                    DialogBuilder messageDialog5 = (DialogBuilder) obj;
                    messageDialog5.setTitle(messageDialog5.context.getText(R.string.dialog_app_link_title));
                    // The input field is prefilled with a fixed sample value, and submitted text
                    // goes to TextInputLambda with id 4 over the captured controller.
                    Dialogs.addTextInput(messageDialog5, null, null, "https://vendor.example/app-link/test", 0, 0, null, null, new TextInputLambda(4, (AppLinkController) this.captured), null, 1531);
                    return Unit.INSTANCE;
                case 17:
                    DialogBuilder messageDialog6 = (DialogBuilder) obj;
                    messageDialog6.setTitle(messageDialog6.context.getText(R.string.error_unknown));
                    // The reference value is formatted into the error text as its single argument.
                    Object[] objArr = {((IconRef) this.captured).value};
                    Context context3 = messageDialog6.context;
                    Dialogs.setMessage(messageDialog6, context3.getString(R.string.error_icon_not_found, objArr), 6);
                    Dialogs.setTitleAndIcon(messageDialog6, context3.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 18:
                    Iterable iterable = (Iterable) obj;
                    PresentationResult presentationResult = (PresentationResult) this.captured;
                    // The start sequence runs at most once: started is set only when
                    // sourceState.enabled is true, so while the source is disabled every call
                    // refreshes the selected values and later calls can still start it.
                    if (!presentationResult.started) {
                        TitledListPresenter titledListPresenter = (TitledListPresenter) presentationResult.owner;
                        titledListPresenter.getClass();
                        titledListPresenter.selectedValues = TitledListPresenter.collectSelectedValues(iterable);
                        if (!titledListPresenter.forceRefresh) {
                            // Setting forceRefresh only when it is false is the same as setting it
                            // unconditionally; either way it is true afterwards.
                            titledListPresenter.forceRefresh = true;
                        }
                        if (presentationResult.sourceState.enabled) {
                            presentationResult.started = true;
                            titledListPresenter.displayMode = SignValue.POSITIVE;
                            DelayedCallbackContinuation continuation = new DelayedCallbackContinuation(presentationResult, null);
                            // The delayed continuation runs on the result's scope after invoke
                            // returns; started is already true by then, which guards against a
                            // second launch.
                            BuildersKt.launch(presentationResult.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                        }
                    }
                    return Unit.INSTANCE;
                case 19:
                    ShortcutDatabase shortcutDatabase2 = (ShortcutDatabase) this.captured;
                    SQLiteConnection sourceOpener = (SQLiteConnection) obj;
                    // Every column index is resolved before any row is read, so a table missing
                    // any listed column throws before the list is built.
                    SQLiteStatement open = sourceOpener.prepare("SELECT * FROM Shortcut");
                    try {
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(open, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "package_name");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "class_name");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "user");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "shortcut_id");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "launch_intents");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "categories");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "label");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "original_label");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "normalized_label");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "section_label");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "flags");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "original_icon");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "time_stamp");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "type");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "fallback_app_id");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "app_id");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "usage");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "icon_res");
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "long_label");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "rank");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "custom_icon_id");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "icon");
                        int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "icon_not_badged");
                        int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "original_icon_color");
                        int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(open, "icon_color");
                        ArrayList arrayList2 = new ArrayList();
                        while (open.step()) {
                            // Nullable columns are checked with isNull first, and all others are
                            // read directly; integer columns come back as long and are narrowed
                            // with an int cast, and normalized_label text is parsed by
                            // CategoryParser.
                            ShortcutEntity entity = new ShortcutEntity((int) open.getLong(columnIndex), open.getText(columnIndex2), open.isNull(columnIndex3) ? null : open.getText(columnIndex3), open.getLong(columnIndex4), open.getText(columnIndex5), open.getText(columnIndex6), open.getText(columnIndex7), open.getText(columnIndex8), open.isNull(columnIndex9) ? null : open.getText(columnIndex9), CategoryParser.parse(open.getText(columnIndex10)), open.getText(columnIndex11), (int) open.getLong(columnIndex12), open.isNull(columnIndex13) ? null : open.getBlob(columnIndex13), open.getLong(columnIndex14), (int) open.getLong(columnIndex15), (int) open.getLong(columnIndex16), (int) open.getLong(columnIndex17), (int) open.getLong(columnIndex18), open.isNull(columnIndex19) ? null : open.getText(columnIndex19), open.isNull(columnIndex20) ? null : open.getText(columnIndex20), (int) open.getLong(columnIndex21), open.isNull(columnIndex22) ? null : Long.valueOf(open.getLong(columnIndex22)));
                            // Both icon blobs are assigned after construction, a null column
                            // giving null rather than an empty array.
                            if (open.isNull(columnIndex23)) {
                                entity.icon = null;
                            } else {
                                entity.icon = open.getBlob(columnIndex23);
                            }
                            if (open.isNull(columnIndex24)) {
                                entity.iconNotBadged = null;
                            } else {
                                entity.iconNotBadged = open.getBlob(columnIndex24);
                            }
                            entity.originalIconColor = (int) open.getLong(columnIndex25);
                            entity.iconColor = (int) open.getLong(columnIndex26);
                            arrayList2.add(entity);
                        }
                        return arrayList2;
                    } finally {
                        // The statement is closed even when a read or the parser throws, and the
                        // exception then still propagates.
                        open.close();
                    }
                case 20:
                    DialogBuilder messageDialog8 = (DialogBuilder) obj;
                    Context context4 = messageDialog8.context;
                    messageDialog8.setTitle(context4.getText(R.string.error_unknown));
                    // The captured text is shown unchanged as the message body.
                    Dialogs.setMessage(messageDialog8, (CharSequence) this.captured, 6);
                    Dialogs.setTitleAndIcon(messageDialog8, context4.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 21:
                    // Wraps the captured function's single result in an immutable one-element
                    // list.
                    return Collections.singletonList(((Function1) this.captured).invoke((Context) obj));
                case 22:
                    SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                    ContextThemeWrapper context5 = bottomSheetBuilder.context;
                    bottomSheetBuilder.setTitle(context5.getText(R.string.pref_theme_color), null);
                    bottomSheetBuilder.cancelable = true;
                    ThemeConfig settingsHolder = (ThemeConfig) this.captured;
                    ThemeManager themeManager = (ThemeManager) settingsHolder.themeManager;
                    // The default colour is computed from the wallpaper palette, and every
                    // candidate below equal to it is left out so it does not appear twice.
                    int defaultColor = ThemeColorUtils.getDefaultColor(context5, themeManager.getWallpaperPalette());
                    WallpaperColorPalette wallpaperPalette = themeManager.getWallpaperPalette();
                    ArrayList arrayList3 = new ArrayList();
                    // The primary wallpaper colour is always present; the secondary and tertiary
                    // colours may be null and are then skipped.
                    int primary = wallpaperPalette.primary;
                    if (primary != defaultColor) {
                        arrayList3.add(new ColorEntry("Wallpaper color 1", primary));
                    }
                    Integer num = wallpaperPalette.secondary;
                    if (num != null && num.intValue() != defaultColor) {
                        arrayList3.add(new ColorEntry("Wallpaper color 2", num.intValue()));
                    }
                    Integer num2 = wallpaperPalette.tertiary;
                    if (num2 != null && num2.intValue() != defaultColor) {
                        arrayList3.add(new ColorEntry("Wallpaper color 3", num2.intValue()));
                    }
                    // The accents are added in the order 1, 2, 3, although the third is read
                    // before the second.
                    if (FeatureFlags.materialYou) {
                        int accent1 = SystemAccents.accent1(context5);
                        int accent3 = SystemAccents.accent3(context5);
                        int accent2 = SystemAccents.accent2(context5);
                        if (accent1 != defaultColor) {
                            arrayList3.add(new ColorEntry("Material You color 1", accent1));
                        }
                        if (accent2 != defaultColor) {
                            arrayList3.add(new ColorEntry("Material You color 2", accent2));
                        }
                        if (accent3 != defaultColor) {
                            sRGBColor accentSample = sRGBColor.toSample(accent1);
                            sRGBColor accentSample3 = sRGBColor.toSample(accent3);
                            // The circular hue distance is divided by 180 to give 0..1, so the
                            // 0.063 limit is about 11.3 degrees. For example, hues 10 and 355 give
                            // d = -345, min(15, 345) = 15, and 15/180 ≈ 0.083, so the accent is
                            // kept; hues 10 and 20 give 10/180 ≈ 0.056, so it is dropped. Only
                            // accent 1 is compared, not accent 2.
                            double d = accentSample.hue - accentSample3.hue;
                            // Skip the third accent when its hue is too close to the first one
                            if (!(Math.min(360.0d - Math.abs(d), Math.abs(d)) / 180.0d <= 0.063d)) {
                                arrayList3.add(new ColorEntry("Material You color 3", accent3));
                            }
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    // Gray is always the first preset and is built from fixed arguments, with zero
                    // as the second and third.
                    arrayList4.add(new ColorEntry("Gray", new sRGBColor(0.83d, 0.0d, 0.0d).toArgb()));
                    // Eight named hues in degrees, turned into presets in this order after Gray.
                    HueWithName[] hueWithNameArr = {new HueWithName(29.0d, "Red"), new HueWithName(63.0d, "Orange"), new HueWithName(102.0d, "Yellow"), new HueWithName(131.0d, "Green"), new HueWithName(181.0d, "Turquoise"), new HueWithName(240.0d, "Blue"), new HueWithName(273.0d, "Indigo"), new HueWithName(321.0d, "Purple")};
                    // One array is reused across iterations, because colorToHSL overwrites all
                    // three slots each time.
                    float[] fArr = new float[3];
                    int i5 = 0;
                    while (i5 < 8) {
                        HueWithName hueWithName = hueWithNameArr[i5];
                        double d2 = hueWithName.hue;
                        // The colour built at the named hue is forced to saturation 0.75 and
                        // lightness 0.64 in HSL, and then rebuilt with the sample's lightness and
                        // chroma but the original hue d2, so each preset keeps exactly its named
                        // hue.
                        ColorUtils.colorToHSL(new sRGBColor(0.6d, 0.1d, d2).toArgb(), fArr);
                        fArr[1] = 0.75f;
                        fArr[2] = 0.64f;
                        sRGBColor hueSample = sRGBColor.toSample(ColorUtils.HSLToColor(fArr));
                        arrayList4.add(new ColorEntry(hueWithName.name, hueSample.adjust(hueSample.lightness, hueSample.chroma, d2).toArgb()));
                        i5++;
                    }
                    ArrayList arrayList5 = arrayList3;
                    IntHolder intHolder = new IntHolder();
                    // A stored value of 0 means no override is saved, and the membership check
                    // below is then skipped.
                    intHolder.value = ((SharedPreferences) settingsHolder.prefs).getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                    if (intHolder.value != 0) {
                        // Keep a previously chosen color that is no longer offered
                        boolean known = false;
                        if (!arrayList5.isEmpty()) {
                            Iterator it7 = arrayList5.iterator();
                            while (it7.hasNext()) {
                                if (((ColorEntry) it7.next()).value == intHolder.value) {
                                    known = true;
                                    break;
                                }
                            }
                        }
                        // The presets are scanned only when no wallpaper or accent entry matched
                        // the saved value.
                        if (!known && !arrayList4.isEmpty()) {
                            Iterator it8 = arrayList4.iterator();
                            while (it8.hasNext()) {
                                if (((ColorEntry) it8.next()).value == intHolder.value) {
                                    known = true;
                                    break;
                                }
                            }
                        }
                        if (!known) {
                            // The unmatched saved colour goes onto the wallpaper list so that the
                            // current choice still appears in the grid.
                            arrayList5.add(new ColorEntry("Previous wallpaper color", intHolder.value));
                        }
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    ArrayList arrayList6 = new ArrayList();
                    // A fresh map and list are created on each call and handed to the binder,
                    // together with both colour lists, the default colour and the holder for the
                    // saved value.
                    bottomSheetBuilder.addItem(R.layout.content_view_theme_color_grid, new SystemColorsBinder(linkedHashMap2, arrayList6, arrayList5, arrayList4, defaultColor, intHolder, bottomSheetBuilder, settingsHolder));
                    return Unit.INSTANCE;
                case 23:
                    DialogBuilder messageDialog9 = (DialogBuilder) obj;
                    Context context6 = messageDialog9.context;
                    messageDialog9.setTitle(context6.getText(R.string.theme_reset_title));
                    // The body joins three string resources, separated by a double newline.
                    Dialogs.setMessage(messageDialog9, ShapeBase.concatString(messageDialog9.context, R.string.concatenation_double_newline, R.string.theme_reset_description, R.string.theme_full_customization_included_in_pro, null, null, 24), 6);
                    Sync2 sync2 = (Sync2) this.captured;
                    messageDialog9.setSwitchContent(sync2.value, false);
                    // The secondary button dismisses through DismissAction with id 9 over the
                    // captured state.
                    Dialogs.setMessageText(messageDialog9, context6.getText(R.string.button_maybe_later), new DismissAction(sync2, null, 9), 2);
                    return Unit.INSTANCE;
                case 24:
                    return updateShortcuts(obj);
                case 25:
                    SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                    UsageBreakerController usageBreakerController = (UsageBreakerController) this.captured;
                    boolean z = ((ProBadgeController) usageBreakerController.appSettings).getState().enabled;
                    // Selected apps count only while the feature is enabled; otherwise the count
                    // is 0 and only the plural text is shown.
                    Collection collection = z ? (Collection) usageBreakerController.breakerConfig : CollectionsKt.emptyList();
                    int size = collection.size();
                    Context context7 = bottomSheetBuilder2.context;
                    // The plural form follows the count; for example, 3 selected apps use the form
                    // for 3, with 3 as the format argument.
                    CharSequence quantityString = context7.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                    if (!collection.isEmpty()) {
                        // At most four names are joined with ", " and the rest are replaced by
                        // "...": six apps show the first four, followed by "...".
                        quantityString = ShapeBase.concatString(context7, R.string.concatenation_colon, 0, 0, quantityString, CollectionsKt.joinToString(collection, ", ", "", "", 4, "...", new PriorityKey(16)), 6);
                    }
                    // The count line and the description are joined through the dot-concatenation
                    // resource to form the button's subtitle.
                    CharSequence concatString = ShapeBase.concatString(context7, R.string.concatenation_dot, 0, 0, quantityString, context7.getText(R.string.select_leisure_apps_description), 6);
                    bottomSheetBuilder2.dirty = true;
                    bottomSheetBuilder2.cancelable = true;
                    bottomSheetBuilder2.setTitle(context7.getText(R.string.usage_breaker), null);
                    Dialogs.addVideoSheet(bottomSheetBuilder2, MediaItem.fromUri("https://videos.vendor.example/usage_breaker_preview.mpd"), usageBreakerController.previewOptions);
                    bottomSheetBuilder2.appendLearnMore(context7.getText(R.string.usage_breaker_description), "https://help.vendor.example/article/181-usage-breaker");
                    Dialogs.addActionButton(bottomSheetBuilder2, new Object(), context7.getText(R.string.select_leisure_apps), concatString, bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_check_circle), new SelectAppsAction(z, usageBreakerController, 1), false, 976);
                    // The disable option is given whether a breaker is currently active, and
                    // dismissing runs OnDismiss with id 1 over the controller.
                    bottomSheetBuilder2.addDisableOption(usageBreakerController.appSettings, usageBreakerController.lastUsage, usageBreakerController.activeBreaker != null, null, new OnDismiss(usageBreakerController, null, 1));
                    return Unit.INSTANCE;
                case 26:
                    DialogBuilder messageDialog10 = (DialogBuilder) obj;
                    messageDialog10.setTitle(messageDialog10.context.getText(R.string.analytics_request_data));
                    // The dialog factory is switched off before the loading content is set, and
                    // the click listener with id 5 then runs the request.
                    messageDialog10.dialogFactory.enabled = false;
                    messageDialog10.setLoadingContent(new ClickListener((UsageAnalyticsManager) this.captured, null, 5));
                    return Unit.INSTANCE;
                case 27:
                    // Opens the system date settings, using the clicked view as the launch origin.
                    IntentLauncher.launch(new Intent("android.settings.DATE_SETTINGS"), ((PurchaseFailureView) this.captured).activity, (View) obj);
                    return Unit.INSTANCE;
                case 28:
                    ((CacheEntry) obj).getStore().values.put(ColorUtils2.KEY, Boolean.FALSE);
                    CacheRegistry.initCache((CacheEntry) obj);
                    ((CacheEntry) obj).task = new WallpaperTask(1, (ItemViewHolder2) this.captured);
                    return Unit.INSTANCE;
                default:
                    ((CacheEntry) obj).getStore().values.put(ColorUtils2.KEY, Boolean.FALSE);
                    CacheRegistry.initCache((CacheEntry) obj);
                    ((CacheEntry) obj).task = new WallpaperTask(2, (ExpandedWallpaperInfo) this.captured);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For each package and user serial in the set, compares the stored shortcuts with the ones the
     * system currently publishes, rewrites the matches that changed, passes unmatched stored ones
     * to writer.add as Icon2 entries, and writes the remaining live ones as new rows. Database
     * errors are reported and the work continues where possible.
     */
    private final Object updateShortcuts(Object obj) {
        ModelWriter writer = (ModelWriter) obj;
        Timber.Forest debug = Timber.Forest;
        UpdateState updateState = (UpdateState) captured;
        Set affectedPackages = (Set) updateState.packages;
        ShortcutDatabase database = (ShortcutDatabase) updateState.database;
        // Logs the whole set once, before any package is processed.
        debug.d("updatingShortcuts of packages: " + affectedPackages);

        UserProfileCache userCache = (UserProfileCache) updateState.userCache;
        // A single session is created and shared by every package in this call.
        IconFactory pc = userCache.newSession();

        for (PackageSerial ps : (Set<PackageSerial>) updateState.packages) {
            long userSerial = ps.serial;

            // An unknown serial gives a null user, and the live query below is then skipped in
            // favour of an empty list.
            UserHandle userHandle = userCache.getUserForSerial(userSerial);

            Collection existingShortcuts;
            try {
                String packageName = ps.packageName;
                QueryLambda query = new QueryLambda(3, userSerial, packageName);
                // A SQL failure is reported and sets the list to null, so that package is skipped
                // by the continue below.
                existingShortcuts = (List) DBUtil.performBlocking(database.sqlDatabase, true, false, query);
            } catch (SQLException e) {
                ErrorReporter2.report(e);
                existingShortcuts = null;
            }

            if (existingShortcuts == null) {
                continue;
            }

            Object helper = updateState.helper;
            Collection dynamicShortcuts;
            if (userHandle != null) {
                TrackerHost apps = (TrackerHost) helper;
                dynamicShortcuts = TrackerHost.queryShortcuts(apps, apps.batchSize, ps.packageName, userHandle, null, 24);
            } else {
                dynamicShortcuts = CollectionsKt.emptyList();
            }

            // With no live shortcuts, when permission is missing or the user check passes, break
            // ends the whole loop, so later packages in the set are not visited in this call.
            if (dynamicShortcuts.isEmpty() && (!((TrackerHost) helper).hasShortcutPermission() || pc.isAccessible(userHandle))) {
                break;
            }

            // A copy is made so that matched entries can be removed without touching the query
            // result; what is left afterwards counts as new.
            ArrayList added = new ArrayList(dynamicShortcuts);
            ShortcutMapper mapper = (ShortcutMapper) updateState.mapper;

            for (Object existing : existingShortcuts) {
                ShortcutItem si = (ShortcutItem) existing;
                // Index of the last matching shortcut, or -1 when none matches
                int updateIndex = -1;
                // Every live entry with the same action is checked and may be rewritten, but only
                // the last one is removed. For example, matches at positions 1 and 3 can both be
                // updated, yet only position 3 leaves added, and position 1 is later written again
                // as new.
                for (int i = 0; i < added.size(); i++) {
                    ShortcutItem scut = (ShortcutItem) added.get(i);
                    if (Intrinsics.areEqual(si.getAction(), scut.getAction())) {
                        // A rewrite happens when the type or the dynamic flag differs, or always
                        // when forceUpdate is set.
                        if (si.getType() != scut.getType() || si.isDynamic() != scut.isDynamic() || updateState.forceUpdate) {
                            try {
                                ShortcutQuery lookup = new ShortcutQuery(si.getId(), si.getAction(), si.getRank(), database);
                                ShortcutEntity oldEntity = (ShortcutEntity) DBUtil.performBlocking(database.sqlDatabase, true, false, lookup);
                                // A missing stored row is reported as IllegalStateException and
                                // not thrown, so the remaining entries are still processed.
                                if (oldEntity != null) {
                                    ShortcutEntity updated = ShortcutMapper.map(mapper, scut, 8);
                                    mapper.copyPersistentFields(oldEntity, updated);
                                    writer.update(updated);
                                } else {
                                    ErrorReporter2.report(new IllegalStateException(
                                            "oldShortcutEntity is null"));
                                }
                            } catch (SQLException e) {
                                ErrorReporter2.report(e);
                            }
                        }
                        updateIndex = i;
                    }
                }
                if (updateIndex >= 0) {
                    added.remove(updateIndex);
                } else {
                    try {
                        // An unmatched stored shortcut has its icon id looked up, and an Icon2 is
                        // passed to the writer only when an id is found.
                        LauncherQuery iconQuery = new LauncherQuery(5, si.getRank(), si.getId(), si.getAction());
                        Integer iconId = (Integer) DBUtil.performBlocking(database.sqlDatabase, true, false, iconQuery);
                        if (iconId != null) {
                            writer.add(new Icon2(iconId, 2));
                        }
                    } catch (SQLException e) {
                        ErrorReporter2.report(e);
                    }
                }
            }
            if (!added.isEmpty()) {
                Timber.d("added: %s", added);
                // Add new shortcuts.
                for (Object newShortcut : added) {
                    ShortcutItem scut = (ShortcutItem) newShortcut;
                    try {
                        // Remaining live shortcuts are mapped with 12 rather than the 8 used for
                        // updates; a failure on one item is reported and the loop moves on to the
                        // next.
                        writer.update(ShortcutMapper.map(mapper, scut, 12));
                    } catch (Exception e) {
                        ErrorReporter2.report(e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The unchecked generic cast is erased, so the original throwable of any type is thrown
     * without wrapping. The RuntimeException return type exists only so that callers can write
     * throw sneakyThrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
