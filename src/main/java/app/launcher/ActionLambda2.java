/*
 * Bundles twenty-nine numbered callbacks and a default into one Function1. Each instance stores a
 * kindId and one captured object, and invoke() switches on kindId. Each branch casts the captured
 * object and the argument to the types it needs. Most branches fill in a dialog or bottom-sheet
 * builder, or add vibration steps to a player, and then return Unit. A few return data instead: a
 * string, an array of app rows, a Boolean or the captured value. Any exception thrown inside a
 * branch, checked or unchecked, reaches the caller unchanged through sneakyThrow.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.content.FileProvider;

import dralalio.launcher.R;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import okhttp3.HttpUrl;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionLambda2 implements Function1 {
    // Selects which of the bundled action bodies invoke() runs.
    public final int kindId;
    /**
     * The object this callback closes over. Its type depends on kindId and is cast again in every
     * branch, so if kindId and captured don't match, invoke() fails with a ClassCastException. It
     * is never reassigned after construction.
     */
    public final Object captured;

    /**
     * Stores any kind and object without checking them. A kindId outside 0 to 28 is not rejected
     * here; it falls through to the default branch when invoked.
     */
    public ActionLambda2(int i, Object obj) {
        this.kindId = i;
        this.captured = obj;
    }

    /**
     * Builds the kind-2 callback from a suspend lambda. The cast fails at construction time if the
     * function is not a BaseSuspendFunction, so an unsuitable lambda is caught before invoke()
     * ever runs.
     */
    public ActionLambda2(Function2 suspendFunction) {
        this.kindId = 2;
        this.captured = (BaseSuspendFunction) suspendFunction;
    }

    /**
     * Runs the branch chosen by kindId on one argument. Callers must pass the argument type that
     * branch casts to, and they get back either Unit or the branch-specific value described below.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so failures from database reads, Callable.call or
        // builder calls all go through sneakyThrow rather than being wrapped.
        try {
            switch (this.kindId) {
                // Turns one collection element into text. When the element is the captured list
                // itself, it returns a placeholder instead of calling String.valueOf on it, which
                // would recurse back into the list's own toString.
                case 0:
                    return obj == ((List) this.captured) ? "(this Collection)" : String.valueOf(obj);
                // Hands the callback a WeakReference to the captured activity instead of the
                // activity itself. A kind-2 instance expects exactly this kind of reference as its
                // argument, so the two kinds can be chained.
                case 1:
                    Function1 callback = (Function1) obj;
                    HostActivity baseLauncherActivity = (HostActivity) this.captured;
                    callback.invoke(new WeakReference(baseLauncherActivity));
                    return Unit.INSTANCE;
                // Receives a weak reference to an activity, such as the one a kind-1 instance
                // produces, and starts the captured suspend function for that activity.
                case 2:
                    HostActivity baseLauncherActivity2 = (HostActivity) ((WeakReference) obj).get();
                    // Does nothing when the activity has already been collected or is finishing,
                    // so no coroutine is started for a screen that is going away.
                    if (baseLauncherActivity2 != null && !baseLauncherActivity2.isFinishing()) {
                        // Launches in the activity's lifecycle scope, so the coroutine is
                        // cancelled along with that scope when the activity's lifecycle is
                        // destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseLauncherActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelegatingInvokeCoroutine((Function2) this.captured, baseLauncherActivity2, null));
                    }
                    return Unit.INSTANCE;
                // Fills the add-to-home-screen confirmation dialog for an AddItemActivity. The
                // body layout depends on the kind of pin request the activity holds.
                case 3:
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    Context context = dialogBuilder.context;
                    dialogBuilder.setTitle(context.getText(R.string.app_options_add_to_home_screen));
                    AddItemActivity addItemActivity = (AddItemActivity) this.captured;
                    LauncherApps.PinItemRequest pinItemRequest = addItemActivity.pinItemRequest;
                    // Pin request type 1 gets the shortcut preview layout (binder variant 1), and
                    // type 2 gets the widget preview layout (binder variant 0).
                    int iPinRequestType3 = PinRequestUtils.getType(pinItemRequest == null ? null : pinItemRequest);
                    if (iPinRequestType3 == 1) {
                        dialogBuilder.setContentView(R.layout.dialog_content_shortcut_preview, new ShortcutPreviewBinder(addItemActivity, 1));
                    } else {
                        // Any other type, including whatever getType reports for a missing
                        // request, is looked up again and thrown as a SwitchCaseException. In that
                        // case the dialog is left with only its title set.
                        if (iPinRequestType3 != 2) {
                            LauncherApps.PinItemRequest pinItemRequest2 = addItemActivity.pinItemRequest;
                            Integer numPinRequestType32 = PinRequestUtils.getType(pinItemRequest2 != null ? pinItemRequest2 : null);
                            throw new SwitchCaseException(numPinRequestType32);
                        }
                        dialogBuilder.setContentView(R.layout.dialog_content_widget_preview, new ShortcutPreviewBinder(addItemActivity, 0));
                    }
                    Dialogs.setTitleAndIcon(dialogBuilder, context.getText(R.string.button_okay), null, false, false, null, 62);
                    dialogBuilder.setCancelButton(null);
                    return Unit.INSTANCE;
                // Cases 4, 5 and 6 are identical except for the enum they read. Each appends
                // vibration steps for a thickness setting to the given player.
                case 4:
                    VibrationPlayer vibrationPlayer = (VibrationPlayer) obj;
                    // THIN adds one primitive with the values 0.2, 1 and 0. BOLD adds that same
                    // primitive and then a second with 0.3, 1 and 150. Any other constant throws
                    // NoWhenBranchMatchedException.
                    switch ((AnyconsConfig$Material$Thickness) this.captured) {
                        case THIN:
                            CompanionHolder2.Companion.getClass();
                            vibrationPlayer.addPrimitive(0.2f, 1, 0);
                            break;
                        case BOLD:
                            CompanionHolder2.Companion.getClass();
                            vibrationPlayer.addPrimitive(0.2f, 1, 0);
                            vibrationPlayer.addPrimitive(0.3f, 1, 150);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                case 5:
                    VibrationPlayer vibrationPlayer2 = (VibrationPlayer) obj;
                    switch ((AnyconsConfig$OutlineChroma$Thickness) this.captured) {
                        case THIN:
                            CompanionHolder2.Companion.getClass();
                            vibrationPlayer2.addPrimitive(0.2f, 1, 0);
                            break;
                        case BOLD:
                            CompanionHolder2.Companion.getClass();
                            vibrationPlayer2.addPrimitive(0.2f, 1, 0);
                            vibrationPlayer2.addPrimitive(0.3f, 1, 150);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                case 6:
                    VibrationPlayer vibrationPlayer3 = (VibrationPlayer) obj;
                    switch ((AnyconsConfig$Outline$Thickness) this.captured) {
                        case THIN:
                            CompanionHolder2.Companion.getClass();
                            vibrationPlayer3.addPrimitive(0.2f, 1, 0);
                            break;
                        case BOLD:
                            CompanionHolder2.Companion.getClass();
                            vibrationPlayer3.addPrimitive(0.2f, 1, 0);
                            vibrationPlayer3.addPrimitive(0.3f, 1, 150);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                // Loads every row of the App table over the given connection and returns them as
                // an AppEntry2 array, in the order the query yields them. An empty table gives an
                // empty array.
                case 7:
                    SQLiteStatement dataStorePrepareStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM App");
                    try {
                        // All column indices are resolved once, before any row is read. If any of
                        // these nineteen columns is missing, the whole read throws before the loop
                        // starts.
                        int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "id");
                        int iColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "package_name");
                        int iColumnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "class_name");
                        int iColumnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "user");
                        int iColumnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "flags");
                        int iColumnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "version_code");
                        int iColumnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "install_date");
                        int iColumnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "added_to_db_date");
                        int iColumnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "last_updated_date");
                        int iColumnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "usage");
                        int iColumnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "categories");
                        int iColumnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "custom_icon_id");
                        int iColumnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "icon");
                        int iColumnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "label");
                        int iColumnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "normalized_label");
                        int iColumnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "section_label");
                        int iColumnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "store_cat");
                        int iColumnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "rank");
                        int iColumnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(dataStorePrepareStatement, "icon_color");
                        ArrayList arrayList = new ArrayList();
                        while (dataStorePrepareStatement.step()) {
                            // The constructor takes the first thirteen columns, and the loop then
                            // sets the remaining fields one by one. custom_icon_id is the only
                            // column that is checked for NULL; it becomes a null Long instead of
                            // 0.
                            AppEntry2 appEntry2 = new AppEntry2((int) dataStorePrepareStatement.getLong(iColumnIndex6), dataStorePrepareStatement.getText(iColumnIndex7), dataStorePrepareStatement.getText(iColumnIndex8), dataStorePrepareStatement.getLong(iColumnIndex9), (int) dataStorePrepareStatement.getLong(iColumnIndex10), dataStorePrepareStatement.getLong(iColumnIndex11), dataStorePrepareStatement.getLong(iColumnIndex12), dataStorePrepareStatement.getLong(iColumnIndex13), dataStorePrepareStatement.getLong(iColumnIndex14), (int) dataStorePrepareStatement.getLong(iColumnIndex15), dataStorePrepareStatement.getLong(iColumnIndex16), dataStorePrepareStatement.isNull(iColumnIndex17) ? null : Long.valueOf(dataStorePrepareStatement.getLong(iColumnIndex17)), dataStorePrepareStatement.getBlob(iColumnIndex18));
                            appEntry2.label = dataStorePrepareStatement.getText(iColumnIndex19);
                            String string = dataStorePrepareStatement.getText(iColumnIndex20);
                            Catalog catalog = ((AppDao) this.captured).catalog;
                            AppCategory.Companion.getClass();
                            // The category field is parsed from the text of the normalized_label
                            // column, not from the categories column. The categories column goes
                            // into the constructor as a long.
                            appEntry2.category = CategoryParser.parse(string);
                            appEntry2.sectionLabel = dataStorePrepareStatement.getText(iColumnIndex21);
                            appEntry2.storeCategory = (int) dataStorePrepareStatement.getLong(iColumnIndex22);
                            appEntry2.rank = (int) dataStorePrepareStatement.getLong(iColumnIndex23);
                            appEntry2.iconColor = (int) dataStorePrepareStatement.getLong(iColumnIndex24);
                            arrayList.add(appEntry2);
                        }
                        return (AppEntry2[]) arrayList.toArray(new AppEntry2[0]);
                    } finally {
                        // Closing in finally releases the statement even when a column lookup, a
                        // getter or the parser throws partway through.
                        dataStorePrepareStatement.close();
                    }
                // Builds an AppContext from the given set plus the indexer, scope, cache,
                // database, backup, clock, components, package manager and preferences held by the
                // captured service's inner IconCacheService, then returns Unit.
                case 8:
                    Set set = (Set) obj;
                    IconCacheService iconCacheService = (IconCacheService) ((BillingService) this.captured).service;
                    Object companion8 = AppContext.Companion;
                    new AppContext(set, iconCacheService.indexer, iconCacheService.scope, iconCacheService.cache, iconCacheService.database, iconCacheService.backup, iconCacheService.clock, iconCacheService.components, iconCacheService.packageManager, iconCacheService.preferences);
                    return Unit.INSTANCE;
                // Fills the hide-apps explanation dialog. Both the cancel button's DismissAction
                // (variant 0) and the dialog-closed handler (variant 4) are bound to the same
                // HideAppsListener.
                case 9:
                    DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity3 = dialogBuilder2.context;
                    Dialogs.setMessage(dialogBuilder2, DialogActions.bindText(baseLauncherActivity3, R.string.hide_apps_optimize_app_list, dialogBuilder2, R.string.hide_apps_explanation_v2), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder2, baseLauncherActivity3.getText(R.string.hide_apps_title), null, false, false, null, 62);
                    Dialogs.setMessageText(dialogBuilder2, baseLauncherActivity3.getText(R.string.button_cancel), new DismissAction((HideAppsListener) this.captured, null, 0), 2);
                    dialogBuilder2.setOnDialogClosedListener(new ViewActionHandler(4, (HideAppsListener) this.captured));
                    return Unit.INSTANCE;
                // Shows the captured target's settings for the action's launcher, with two
                // DialogAction2 callbacks, variants 0 and 1, that both carry the same shortcut and
                // action.
                case 10:
                    ChangelogAction changelogAction = (ChangelogAction) obj;
                    ShortcutTypeD shortcutTypeD = (ShortcutTypeD) this.captured;
                    shortcutTypeD.settingsTarget.show(changelogAction.launcher, new DialogAction2(shortcutTypeD, changelogAction, 0), new DialogAction2(shortcutTypeD, changelogAction, 1));
                    return Unit.INSTANCE;
                // Ignores the argument and returns the result of the captured Callable. Checked
                // exceptions it throws pass through sneakyThrow unwrapped.
                case 11:
                    return ((Callable) this.captured).call();
                // Fills the deep-search dialog. The switch flag is set before the switch content,
                // and the switch starts unchecked.
                case 12:
                    DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                    dialogBuilder3.hasSwitch = true;
                    Dialogs.setMessage(dialogBuilder3, DialogActions.bindText(dialogBuilder3.context, R.string.deep_search, dialogBuilder3, R.string.deep_search_description), 6);
                    dialogBuilder3.setSwitchContent(((Notifications) this.captured).context, false);
                    dialogBuilder3.setCancelButton(null);
                    return Unit.INSTANCE;
                // Fills the edit-icon-or-name hint dialog. The item's label is inserted into the
                // explanation string through getString's format arguments.
                case 13:
                    DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                    Context context2 = dialogBuilder4.context;
                    dialogBuilder4.setTitle(context2.getText(R.string.app_options_edit_icon_or_name));
                    Dialogs.setMessage(dialogBuilder4, context2.getString(R.string.app_options_edit_icon_or_name_explanation_v2, ((ActionScope) this.captured).item.label), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder4, context2.getText(R.string.button_show_me_how), null, false, false, null, 62);
                    return Unit.INSTANCE;
                // Ignores the argument and marks the captured holder as failed. Setting it again
                // has no further effect.
                case 14:
                    ((ResultHolder) this.captured).failed = true;
                    return Unit.INSTANCE;
                // Fills the no-favorites dialog. The negative button dismisses through
                // DismissAction variant 3, bound to the captured handler.
                case 15:
                    DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity4 = dialogBuilder5.context;
                    Dialogs.setMessage(dialogBuilder5, DialogActions.bindText(baseLauncherActivity4, R.string.dialog_no_favorites_title, dialogBuilder5, R.string.add_to_favorites_explanation), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder5, baseLauncherActivity4.getText(R.string.dialog_no_favorites_positive), null, false, false, null, 62);
                    Dialogs.setMessageText(dialogBuilder5, baseLauncherActivity4.getText(R.string.dialog_no_favorites_negative), new DismissAction((NoFavoritesHandler) this.captured, null, 3), 2);
                    return Unit.INSTANCE;
                // Passes the writer straight to the captured runner and returns whatever the
                // runner returns.
                case 16:
                    return ((SuspendRunner) this.captured).invoke((ModelWriter) obj);
                // Updates the stored detail record of the shortcut's app and writes it back
                // through the same writer that resolved it.
                case 17:
                    ModelWriter modelWriter = (ModelWriter) obj;
                    AppShortcutItem appShortcutItem = (AppShortcutItem) this.captured;
                    AppDetailRecord AppDetailRecordDetails = ((ComponentIcon) modelWriter.iconProvider.resolve(appShortcutItem.appInfo)).getRecord();
                    ItemResolver itemResolverResolve = appShortcutItem.listener.resolve();
                    boolean z = appShortcutItem.isShortcutsEnabled;
                    int i2 = AppDetailRecordDetails.flags;
                    // Bit 0x1000 is set when shortcuts are disabled and cleared when they are
                    // enabled; every other bit is kept. For example, flags 0x0005 become 0x1005
                    // when disabled, and 0x1005 become 0x0005 when enabled.
                    AppDetailRecordDetails.flags = !z ? i2 | 0x1000 : i2 & ~0x1000;
                    AppDetailRecordDetails.label = itemResolverResolve.state;
                    // The write happens only after both the flag and the label have changed, so a
                    // single write persists both changes.
                    modelWriter.write(AppDetailRecordDetails);
                    return Unit.INSTANCE;
                // Configures the pricing request URL. The path ends in external-purchases/pricing,
                // and the captured request object is encoded into query parameters.
                case 18:
                    HttpUrl.Builder requestBuilder = (HttpUrl.Builder) obj;
                    ApiUrls.configure(requestBuilder, true);
                    requestBuilder.addPathSegment("external-purchases");
                    requestBuilder.addPathSegment("pricing");
                    Json.Default jsonHolder = Json.Default;
                    jsonHolder.getClass();
                    // The request is serialized into a LinkedHashMap of string fields. Because of
                    // that map, the query parameters follow the order in which the fields were
                    // encoded.
                    KSerializer kSerializerSerializer = (KSerializer) PricingOverviewRequest.Companion.serializer();
                    RequestParams requestParams = new RequestParams(jsonHolder);
                    requestParams.encode(kSerializerSerializer, (PricingOverviewRequest) this.captured);
                    // Each field is added as a separate query parameter. An empty request adds
                    // none, leaving just the base URL and path.
                    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) requestParams.fields).entrySet()) {
                        requestBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    return Unit.INSTANCE;
                // Receives the requested on/off state for the lock-screen action. Returning true
                // accepts the change right away; returning false means a task was started to apply
                // it.
                case 19:
                    boolean zBooleanValue = ((Boolean) obj).booleanValue();
                    LauncherSection launcherSection = (LauncherSection) this.captured;
                    LockScreenActionManager lockScreenActionManager = (LockScreenActionManager) launcherSection.manager;
                    // The change is accepted immediately if it matches the current state, if
                    // nothing is pending, or if it turns the action off. For example, a request
                    // for true while the current state is false and pending is true reaches the
                    // launch below and returns false.
                    if (lockScreenActionManager.lockScreenActionEnabled == zBooleanValue || !lockScreenActionManager.pending || !zBooleanValue) {
                        return true;
                    }
                    BuildersKt.launch(launcherSection.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLockScreenTask(launcherSection, null));
                    return false;
                // Builds the share-backup bottom sheet for the captured file. It shows a
                // keep-it-private notice, a share action and, when a matching app is installed, an
                // upload action.
                case 20:
                    File file = (File) this.captured;
                    SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                    bottomSheetBuilder.cancelable = true;
                    Context context3 = bottomSheetBuilder.context;
                    bottomSheetBuilder.setTitle(context3.getText(R.string.share_backup), null);
                    bottomSheetBuilder.requestCode = R.drawable.ic_ip_act_share;
                    bottomSheetBuilder.cancelOnOutside = true;
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), context3.getText(R.string.backup_share_dialog_keep_it_private_title), context3.getText(R.string.backup_share_dialog_keep_it_private_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_shield), null, false, 880);
                    Dialogs.addHeader(bottomSheetBuilder, context3.getText(R.string.header_actions));
                    // The backup is shared as a content URI from FileProvider under a fixed
                    // authority. For getUriForFile to succeed, that authority has to match a
                    // provider declared for this app and the file has to sit in a path that
                    // provider exposes.
                    Intent action = new Intent("android.intent.action.SEND").setType("application/octet-stream").putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context3, "dralalio.launcher.fileprovider", file)).addFlags(1);
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), context3.getText(R.string.share_backup), context3.getText(R.string.share_backup_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_share), new SwitchCallback(3, action, bottomSheetBuilder), false, 960);
                    // Lists the activities that can receive the share intent so that the matching
                    // apps can be picked out below.
                    List listQueryIntentActivities = context3.getPackageManager().queryIntentActivities(action, 65536);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = listQueryIntentActivities.iterator();
                    while (it.hasNext()) {
                        ResolveInfo resolveInfo = (ResolveInfo) it.next();
                        // Only receivers whose package appears in a fixed list of five package
                        // names are kept. Each one gets its own copy of the share intent, aimed at
                        // that package.
                        Intent action2 = CollectionsKt.listOf("com.google.android.apps.docs", "com.microsoft.skydrive", "me.proton.android.drive", "mega.privacy.android.app", "com.nextcloud.client").contains(resolveInfo.activityInfo.packageName) ? new Intent(action).setPackage(resolveInfo.activityInfo.packageName) : null;
                        if (action2 != null) {
                            arrayList2.add(action2);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(arrayList2);
                    // The upload action is added only when at least one listed package can receive
                    // the intent. With no matches, the sheet offers only the share and cancel
                    // buttons.
                    if (!arrayList3.isEmpty()) {
                        Dialogs.addActionButton(bottomSheetBuilder, new Object(), context3.getText(R.string.upload_backup), context3.getText(R.string.upload_backup_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_cat_cloud_storage), new SwitchCallback(4, arrayList3, bottomSheetBuilder), false, 960);
                    }
                    bottomSheetBuilder.addSecondaryButton(context3.getText(R.string.button_cancel), null);
                    return Unit.INSTANCE;
                // Builds a haptics test sheet for the captured Vibrator. It has three sections:
                // primitives, predefined effects and view effects. Entries the device can't play
                // are shown disabled with a reason.
                case 21:
                    Vibrator vibrator = (Vibrator) this.captured;
                    SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                    bottomSheetBuilder2.fullWidth = false;
                    bottomSheetBuilder2.setTitle("Haptics Playground", null);
                    Dialogs.addHeader(bottomSheetBuilder2, "Primitives");
                    // Primitive buttons are built only when BuildFlags.cancelable is true.
                    // Otherwise an info line takes their place.
                    if (BuildFlags.cancelable) {
                        List listOf = CollectionsKt.listOf(new ObjectPair("Click", 1), new ObjectPair("Tick", 7), new ObjectPair("Low Tick", 8), new ObjectPair("Thud", 2), new ObjectPair("Spin", 3), new ObjectPair("Slow Rise", 5), new ObjectPair("Quick Rise", 4), new ObjectPair("Quick Fall", 6));
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                        Iterator it2 = listOf.iterator();
                        while (it2.hasNext()) {
                            arrayList4.add(Integer.valueOf(((Number) ((ObjectPair) it2.next()).second).intValue()));
                        }
                        int[] intArray = CollectionsKt.toIntArray(arrayList4);
                        // The primitive ids are collected in list order, so support flag i belongs
                        // to list entry i. Reordering one list without the other would attach the
                        // wrong flags to the buttons.
                        boolean[] zArrCheckPrimitivesSupported = ApiCompat2.checkPrimitivesSupported(vibrator, Arrays.copyOf(intArray, intArray.length));
                        int size = listOf.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ObjectPair objectPair = (ObjectPair) listOf.get(i3);
                            boolean z2 = zArrCheckPrimitivesSupported[i3];
                            String str = (String) objectPair.first;
                            int iIntValue = ((Number) objectPair.second).intValue();
                            // Unsupported primitives still get a button, but it is disabled and
                            // labelled as unsupported.
                            Dialogs.addActionButton(bottomSheetBuilder2, str, str, z2 ? null : "Unsupported", new ThemeSetupFunction(str, null), new VibrationCallback(iIntValue, vibrator), z2, 848);
                        }
                    } else {
                        Dialogs.addInfoText(bottomSheetBuilder2, "Only fully available on Android 12+", false, 14);
                    }
                    Dialogs.addHeader(bottomSheetBuilder2, "Predefined Effects");
                    // Predefined effects are listed only when BuildFlags.atLeastQ is set. Unlike
                    // the primitives, they are not checked for support one by one.
                    if (BuildFlags.atLeastQ) {
                        for (ObjectPair objectPair2 : (List<ObjectPair>) CollectionsKt.listOf(new ObjectPair("Click (2)", 0), new ObjectPair("Double Click", 1), new ObjectPair("Heavy Click", 5), new ObjectPair("Tick (2)", 2))) {
                            String str2 = (String) objectPair2.first;
                            int iIntValue2 = ((Number) objectPair2.second).intValue();
                            Dialogs.addActionButton(bottomSheetBuilder2, str2, str2, null, new ThemeSetupFunction(str2, null), new VibrationCallback(iIntValue2, 0, vibrator), false, 980);
                        }
                    } else {
                        Dialogs.addInfoText(bottomSheetBuilder2, "Only available on Android 10+", false, 14);
                    }
                    Dialogs.addHeader(bottomSheetBuilder2, "Predefined View Effects");
                    // Each view effect carries the lowest SDK level that supports it, a label and
                    // an effect id. The whole list is always shown, whatever the device.
                    for (EffectEntry effectEntry : (List<EffectEntry>) CollectionsKt.listOf(new EffectEntry(21, "Long Press", 0), new EffectEntry(21, "Clock Tick", 4), new EffectEntry(23, "Context Click", 6), new EffectEntry(21, "Keyboard Tap", 3), new EffectEntry(27, "Keyboard Press", 3), new EffectEntry(27, "Keyboard Release", 7), new EffectEntry(21, "Virtual Key", 1), new EffectEntry(27, "Virtual Key Release", 8), new EffectEntry(27, "Text Handle Move", 9), new EffectEntry(30, "Confirm", 16), new EffectEntry(30, "Reject", 17), new EffectEntry(30, "Gesture Start", 12), new EffectEntry(30, "Gesture End", 13), new EffectEntry(34, "Gesture Threshold Activate", 23), new EffectEntry(34, "Gesture Threshold Deactivate", 24), new EffectEntry(34, "Drag Start", 25), new EffectEntry(34, "Toggle On", 21), new EffectEntry(34, "Toggle Off", 22), new EffectEntry(34, "Segment Tick", 26), new EffectEntry(34, "Segment Frequent Tick", 27))) {
                        int iIntValue3 = effectEntry.minSdk.intValue();
                        String str3 = effectEntry.label;
                        int iIntValue4 = effectEntry.effectId.intValue();
                        // A button is enabled when the device SDK is at least the entry's minimum.
                        // For example, on SDK 30 the entries needing 34 are disabled, and their
                        // subtitle is built from the minimum as "Only available on Android SDK " +
                        // 34 + "+".
                        boolean z3 = Build.VERSION.SDK_INT >= iIntValue3;
                        Dialogs.addActionButton(bottomSheetBuilder2, str3, str3, z3 ? null : WorkUtils.formatTriple("Only available on Android SDK ", iIntValue3, "+"), new ThemeSetupFunction(str3, null), new ImageContent(iIntValue4, 0), z3, 848);
                    }
                    return Unit.INSTANCE;
                // Fills the recent-apps gesture notice. The acknowledge button is wired to
                // DismissAction variant 6, bound to the captured handler.
                case 22:
                    DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity5 = dialogBuilder6.context;
                    Dialogs.setMessage(dialogBuilder6, DialogActions.bindText(baseLauncherActivity5, R.string.samsung_recent_gesture_title, dialogBuilder6, R.string.samsung_recent_gesture_description), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder6, baseLauncherActivity5.getText(R.string.button_i_understand), null, false, false, new DismissAction((SamsungGestureHandler) this.captured, null, 6), 30);
                    return Unit.INSTANCE;
                // Clears the pending tutorial before showing the most-used tutorial for the given
                // widget, so a second call doesn't find the old pending value.
                case 23:
                    WidgetView widgetInfo = (WidgetView) obj;
                    HomeWidgetsFragment scopeOwner = (HomeWidgetsFragment) this.captured;
                    scopeOwner.pendingTutorial = null;
                    scopeOwner.showMostUsedTutorial(widgetInfo, 2);
                    return Unit.INSTANCE;
                // Builds the icon-style explanation sheet. It holds a video preview tied to the
                // captured owner's settings item, three feature rows, a learn-more hint and a back
                // button.
                case 24:
                    SupportDialogState bottomSheetBuilder3 = (SupportDialogState) obj;
                    bottomSheetBuilder3.dirty = true;
                    bottomSheetBuilder3.cancelable = true;
                    Context context4 = bottomSheetBuilder3.context;
                    bottomSheetBuilder3.setTitle(context4.getText(R.string.anycons_explanation_dialog_title), null);
                    Dialogs.addVideoSheet(bottomSheetBuilder3, MediaItem.fromUri("https://videos.product-site.example/anycons_preview.mpd"), ((DispatchOwner) this.captured).settingsItem);
                    Dialogs.addInfoText(bottomSheetBuilder3, context4.getText(R.string.anycons_description_short), false, 14);
                    Dialogs.addActionButton(bottomSheetBuilder3, new Object(), context4.getText(R.string.anycons_description_dialog_item_uniform_style_title), context4.getText(R.string.anycons_description_dialog_item_uniform_style_description), bottomSheetBuilder3.createNumberedItem(R.drawable.ic_ip_act_brush), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder3, new Object(), context4.getText(R.string.anycons_description_dialog_item_hassle_free_title), context4.getText(R.string.anycons_description_dialog_item_hassle_free_description), bottomSheetBuilder3.createNumberedItem(R.drawable.ic_ip_act_flash), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder3, new Object(), context4.getText(R.string.anycons_description_dialog_item_personal_touch_title), context4.getText(R.string.anycons_description_dialog_item_personal_touch_description), bottomSheetBuilder3.createNumberedItem(R.drawable.ic_ip_act_clean_up), null, false, 880);
                    Dialogs.showHint(bottomSheetBuilder3, context4.getText(R.string.button_learn_more), new HelpLinkAction(3, 1, null), 2);
                    bottomSheetBuilder3.addSecondaryButton(context4.getText(R.string.button_go_back), null);
                    return Unit.INSTANCE;
                // Builds the reset-individual-icons sheet. It has three choice tiles keyed by
                // AssistantIconMode values: reset, keep and enable the assistant.
                case 25:
                    SupportDialogState bottomSheetBuilder4 = (SupportDialogState) obj;
                    Context context5 = bottomSheetBuilder4.context;
                    bottomSheetBuilder4.setTitle(context5.getText(R.string.reset_individual_icons_title), null);
                    // The names of the captured collection are joined with a comma and a space,
                    // showing at most six and then "...". For example, eight items show the first
                    // six followed by "...", and an empty collection gives an empty string.
                    Dialogs.addInfoText(bottomSheetBuilder4, context5.getString(R.string.reset_individual_icons_message, CollectionsKt.joinToString((Collection) this.captured, ", ", "", "", 6, "...", new ActionHandler4(21))), false, 14);
                    Dialogs.addSwitchTile(bottomSheetBuilder4, AssistantIconMode.RESET, context5.getText(R.string.reset_individual_icons_button_reset), null, bottomSheetBuilder4.createNumberedItem(R.drawable.ic_ip_act_replay), null, null, false, false, null, null, 1012);
                    Dialogs.addSwitchTile(bottomSheetBuilder4, AssistantIconMode.KEEP, context5.getText(R.string.reset_individual_icons_button_keep), null, bottomSheetBuilder4.createNumberedItem(R.drawable.ic_ip_act_done), null, null, false, false, null, null, 1012);
                    Dialogs.addSwitchTile(bottomSheetBuilder4, AssistantIconMode.ENABLE_ICON_ASSISTANT, context5.getText(R.string.reset_individual_icons_button_enable_icon_assistant), context5.getText(R.string.icon_assistant_feature_auto_restore_summary), bottomSheetBuilder4.createNumberedItem(R.drawable.ic_ip_act_pen_tool), null, null, false, false, null, null, 1008);
                    return Unit.INSTANCE;
                // Builds the icon-shape picker. It has one tile per shape, a reshape toggle and a
                // callback that gets the starting values.
                case 26:
                    SupportDialogState bottomSheetBuilder5 = (SupportDialogState) obj;
                    Context context6 = bottomSheetBuilder5.context;
                    bottomSheetBuilder5.setTitle(context6.getText(R.string.icon_shape), null);
                    ShortcutFilter shortcutFilter = (ShortcutFilter) this.captured;
                    if (((IconPackRepository) shortcutFilter.source).getPackPackageName() != null) {
                        Dialogs.addInfoText(bottomSheetBuilder5, context6.getText(R.string.icon_shape_notice), false, 14);
                    }
                    GradientBrush gradientBrush = new GradientBrush(3);
                    int i4 = 0;
                    // Shapes are listed in the order 2, 3, 4, 1, and i4 tracks each one's position
                    // in the list for the preview action.
                    for (Object obj2 : CollectionsKt.listOf(2, 3, 4, 1)) {
                        int i5 = i4 + 1;
                        // A negative index could only come from int overflow past
                        // Integer.MAX_VALUE entries, and in that case the loop throws.
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int iIntValue5 = ((Number) obj2).intValue();
                        Integer iconRes;
                        // Shape 1 has no preview icon, so its tile gets no preview action. Values
                        // outside 1 to 4 throw SwitchCaseException.
                        if (iIntValue5 == 1) {
                            iconRes = null;
                        } else if (iIntValue5 == 2) {
                            iconRes = R.drawable.ic_ip_act_circle;
                        } else if (iIntValue5 == 3) {
                            iconRes = R.drawable.ic_ip_act_squircle;
                        } else if (iIntValue5 == 4) {
                            iconRes = R.drawable.ic_ip_act_rounded_rectangle;
                        } else {
                            throw new SwitchCaseException(Integer.valueOf(iIntValue5));
                        }
                        // Only shape 3 carries the "default" subtitle, which matches the fallback
                        // value read from preferences below.
                        Dialogs.addSwitchTile(bottomSheetBuilder5, iIntValue5, context6.getText(ShortcutFilter.labelFor(iIntValue5)), iIntValue5 == 3 ? context6.getText(R.string.option_default) : null, iconRes != null ? new ShapeOptionAction(iconRes, gradientBrush, i4, shortcutFilter, iIntValue5, null) : null, null, null, false, false, null, null, 1008);
                        i4 = i5;
                    }
                    AdaptiveIconShapeManager adaptiveIconShapeManager = (AdaptiveIconShapeManager) shortcutFilter.shapeManager;
                    // The current shape is read from preferences, falling back to 3 when nothing
                    // is stored. The tile with that key is then marked as selected.
                    int i6 = adaptiveIconShapeManager.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                    bottomSheetBuilder5.refreshMatching(i6);
                    boolean z4 = adaptiveIconShapeManager.reshapeNonAdaptive;
                    // The reshape toggle uses Integer.MIN_VALUE as its key, which can't collide
                    // with the shape keys 1 to 4. It starts in the manager's current reshape
                    // state.
                    Dialogs.showMessageDialog(bottomSheetBuilder5, Integer.MIN_VALUE, context6.getText(R.string.icon_shape_reshape_toggle_title), context6.getText(R.string.icon_shape_reshape_toggle_summary), null, null, z4, 440);
                    // The callback is given the shape and toggle values that were in effect when
                    // the sheet opened.
                    bottomSheetBuilder5.callback = new ReshapeCallback(i6, z4, shortcutFilter);
                    bottomSheetBuilder5.hasIcon = false;
                    return Unit.INSTANCE;
                // Ignores the argument and returns the captured value itself.
                case 27:
                    return (CachedValue) this.captured;
                // Builds a label that starts with a running count. Each call reads the captured
                // counter, then increments it.
                case 28:
                    NameHolder nameHolder = (NameHolder) obj;
                    // The value before the increment is used, so the first call gives "0:"
                    // followed by the label, the next "1:", and so on. The counter is shared by
                    // every callback holding the same LabelCounter.
                    int i7 = ((LabelCounter) this.captured).counter;
                    ((LabelCounter) this.captured).counter = i7 + 1;
                    return i7 + ":" + nameHolder.label;
                // Any kindId outside 0 to 28 opens a fixed help-article address using the captured
                // state's context.
                default:
                    ActivityContextProvider.openUrl(((SupportDialogState) this.captured).context, "https://help.product-site.example/article/146-invite-terms");
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The helper always throws and never returns. Writing it with throw satisfies the
            // compiler's requirement that this branch end without returning a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original throwable, checked or not, propagates unchanged and without a wrapper.
        throw (T) thrown;
    }
}
