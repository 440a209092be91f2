/*
 * Handles a tap on one entry of an item's details view, as a three-argument Kotlin function bound
 * to an ActionScope receiver. invoke reads the tapped ActionState, the view holder and the clicked
 * View, and does nothing for a disabled state. For a switch row it toggles the item's inbox
 * membership. For any other row it first logs an analytics key chosen from the action's ordinal,
 * then runs that action: launching intents, editing feed lists, opening dialogs or starting
 * coroutine tasks on the scope's appScope. Most branches end by refreshing the shared HostState;
 * branches that open a dialog, start certain tasks or refresh by other means skip that final
 * refresh.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import app.ProBanner;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Being a FunctionReferenceImpl lets this object be passed wherever a Kotlin Function3 callback is
 * expected, with the bound receiver carrying all the collaborators each action needs.
 */
public final class DetailsActionHandler extends FunctionReferenceImpl implements Function3 {
    /**
     * Every argument goes straight to FunctionReferenceImpl; the receiver given here must be an
     * ActionScope, because invoke casts this.receiver to that type on each call.
     */
    public DetailsActionHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Always returns Unit. A wrong argument type raises ClassCastException. An ActionType with no
     * matching case raises SwitchCaseException, and a failed item-type requirement raises
     * IllegalArgumentException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the tapped state, the second the row's view holder (checked below
        // for a switch row), and the third the clicked View used for launch animations.
        ActionState actionState = (ActionState) obj;
        View view = (View) obj3;
        ActionScope actionScope = (ActionScope) this.receiver;
        // Leaving this block early skips the final host refresh
        skipRefresh: {
            // A disabled state falls straight through to the return, so nothing is logged, changed
            // or refreshed.
            if (actionState.isEnabled()) {
                boolean isSwitch = obj2 instanceof SwitchViewHolder;
                FeedManager feedManager = actionScope.feedManager;
                HostState hostState = actionScope.hostState;
                ItemInfo itemInfo = actionScope.item;
                ActionType actionType = actionState.actionType;
                // Switch rows are told apart by holder type, not by action type, so any action
                // shown with a SwitchViewHolder takes this branch.
                if (isSwitch) {
                    boolean checked = ((SwitchViewHolder) obj2).checkBox.isChecked();
                    // Unlike the non-switch branch, this switch goes through the WhenMappings
                    // lookup table rather than the raw ordinal; only mapped value 14 is handled,
                    // and every other value throws.
                    switch (WhenMappings.$EnumSwitchMapping$0[actionType.ordinal()]) {
                        case 14:
                            // Without granted access, access is requested and the list is left
                            // untouched; the plain break still lets the host refresh run.
                            if (!((AccessChecker) actionScope.accessChecker).currentState().granted) {
                                ((AccessRequester) actionScope.accessRequester).request(null, 1);
                                break;
                            }
                            // An unchecked box adds the item to the inbox list and a checked box
                            // removes it, using the box state as read at tap time.
                            if (!checked) {
                                ItemList inboxItems = ((DefaultFeedManager) feedManager).inboxItems;
                                inboxItems.add(itemInfo);
                            } else {
                                ((DefaultFeedManager) feedManager).inboxItems.remove(itemInfo);
                            }
                            // Animates the tapped row only after the list change, so the animation
                            // runs against the updated membership.
                            actionState.animateItem((ListItem) obj2);
                            break;
                        default:
                            throw new SwitchCaseException(actionType);
                    }
                } else {
                    String logKey;
                    // Picks the analytics key from the raw ordinal before the action itself runs,
                    // so the event is logged even if the action later throws. Ordinals that share
                    // an action (7 and 11, 8 and 9) share a key, and ordinals not listed get null
                    // and are not logged.
                    switch (actionType.ordinal()) {
                        case 4:
                            logKey = "details_mu_bl_add";
                            break;
                        case 5:
                            logKey = "details_mu_bl_remove";
                            break;
                        case 6:
                            logKey = "details_blacklist_remove";
                            break;
                        case 7:
                        case 11:
                            logKey = "details_favorites_add";
                            break;
                        case 8:
                        case 9:
                            logKey = "details_shortcut_add";
                            break;
                        case 13:
                            logKey = "details_usage_stats";
                            break;
                        case 15:
                            logKey = "details_blacklist_add";
                            break;
                        case 17:
                            logKey = "details_uninstall";
                            break;
                        case 19:
                            logKey = "details_media_expanded";
                            break;
                        default:
                            logKey = null;
                            break;
                    }
                    if (logKey != null) {
                        ActionDispatcher.log(actionScope.logSource, logKey);
                    }
                    int ordinal = actionType.ordinal();
                    Navigator navigator = actionScope.navigator;
                    ErrorHandler errorHandler = actionScope.errorHandler;
                    Context context = actionScope.context;
                    SharedPreferences preferences = actionScope.preferences;
                    DialogHost dialogHost = actionScope.dialogHost;
                    CoroutineScope appScope = actionScope.appScope;
                    PageState pageState = navigator.pageState;
                    DialogStack dialogStack = actionScope.dialogStack;
                    // Dispatches on the same raw ordinal used for logging. Each case either breaks
                    // to the shared host refresh or uses break skipRefresh when its own dialog,
                    // task or refresh takes care of the update.
                    switch (ordinal) {
                        case 1:
                            {
                                String packageName = itemInfo.info.packageName;
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(new Uri.Builder().scheme("market").authority("details")
                                        .appendQueryParameter("id", packageName).build());
                                intent.putExtra("android.intent.extra.REFERRER",
                                        new Uri.Builder().scheme("android-app").authority(context.getPackageName())
                                        .build());
                                IntentLauncher.launch(intent, context, view);
                                break;
                            }
                        case 2:
                        case 3:
                        case 36:
                            {
                                ActionType editParent = ActionType.EDIT_PARENT_POP_UP;
                                DetailsNode detailsNode = actionScope.detailsNode;
                                // Only EDIT_PARENT_POP_UP edits the parent item, and it casts the
                                // details node to NestedDetailsNode, which throws if the node is
                                // not nested; the other two ordinals edit whatever
                                // detailsNode.resolve() returns.
                                ItemInfo target = actionType == editParent
                                        ? ((NestedDetailsNode) detailsNode).parentItem
                                        : detailsNode.resolve();
                                // Clears the pending dialog action before the edit coroutine
                                // starts, so no stale action remains on the dialog stack while the
                                // task runs.
                                dialogStack.pendingAction = null;
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditItemTask(actionScope, target, null));
                                break;
                            }
                        case 4:
                            {
                                ItemList muBlacklist = ((DefaultFeedManager) feedManager).muBlacklist;
                                muBlacklist.add(itemInfo);
                                break;
                            }
                        case 5:
                            {
                                ((DefaultFeedManager) feedManager).muBlacklist.remove(itemInfo);
                                break;
                            }
                        case 6:
                            {
                                ((DefaultFeedManager) feedManager).blacklist.remove(itemInfo);
                                break;
                            }
                        case 7:
                        case 11:
                            {
                                // Adds the item to favorites, then clears the pending action and
                                // opens a page request built from the current page state's mode,
                                // source and position, with null as the first field.
                                ItemList favorites = ((DefaultFeedManager) feedManager).favorites;
                                favorites.add(itemInfo);
                                dialogStack.pendingAction = null;
                                PageSource source = pageState.source;
                                PagePosition position = pageState.position;
                                PageMode mode = pageState.mode;
                                navigator.open(new PageRequest(null, mode, source, position));
                                break;
                            }
                        case 8:
                            {
                                // The shortcut task is launched without the synchronous refresh,
                                // which this case skips.
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddShortcutTask(actionScope, null));
                                break skipRefresh;
                            }
                        case 9:
                        case 29:
                            {
                                // Two ordinals share this task; it receives the ActionState too,
                                // unlike the task in the case above.
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutStateTask(actionScope, actionState, null));
                                break;
                            }
                        case 10:
                            {
                                dialogStack.pendingAction = null;
                                PageSource source = pageState.source;
                                PagePosition position = pageState.position;
                                PageMode mode = pageState.mode;
                                navigator.open(new PageRequest(null, mode, source, position));
                                break;
                            }
                        case 12:
                            {
                                // Computes a square scale-up animation centred on the view. For a
                                // 200x100 view, the first form gives x offset (200-100)/2 = 50, y
                                // 0 and a 100x100 square. For a 120x300 view, the second gives x
                                // 0, y offset (300-120)/2 = 90 and a 120x120 square.
                                Rect screenBounds = ShapeBase.getScreenBounds(view);
                                int measuredWidth = view.getMeasuredWidth();
                                int measuredHeight = view.getMeasuredHeight();
                                Bundle bundle = IntentLauncher.toBundle(measuredWidth
                                        >= measuredHeight
                                        ? ActivityOptions.makeScaleUpAnimation(view,
                                        (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight)
                                        : ActivityOptions.makeScaleUpAnimation(view, 0,
                                        (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth));
                                // Passes the view's on-screen bounds and the animation bundle
                                // along with the scope's icon theme.
                                itemInfo.drawIcon(actionScope.iconTheme, screenBounds, bundle);
                                break;
                            }
                        case 13:
                            {
                                // Usage stats are only offered for AppItem; any other item type
                                // throws IllegalArgumentException.
                                if (!(itemInfo instanceof AppItem)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // The lazily computed usage-stats intent may be null, in which
                                // case a short toast with the generic error string is shown
                                // instead of launching.
                                Intent intent2 = (Intent) itemInfo.usageStats.getValue();
                                Context itemContext = itemInfo.context;
                                if (intent2 != null) {
                                    IntentLauncher.launch(intent2, itemContext, view);
                                    break;
                                }
                                Toast.makeText(itemContext, R.string.error_unknown, 0).show();
                                break;
                            }
                        case 14:
                            {
                                // The access task runs asynchronously and this case skips the
                                // immediate host refresh.
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccessTask(actionScope, null));
                                break skipRefresh;
                            }
                        case 15:
                        case 38:
                            {
                                // Opens the details dialog through the host with the item and feed
                                // manager; the integer argument selects the dispatcher's variant.
                                ActionDispatcher.dispatch(dialogHost,
                                        new DetailsDialogDispatcher(18, itemInfo, feedManager));
                                break;
                            }
                        case 17:
                        case 30:
                            {
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UninstallTask(actionScope, null));
                                break;
                            }
                        case 18:
                            {
                                AppIdentity info = itemInfo.info;
                                String packageName = info.packageName;
                                // Pairs the package name with the serial number the scope's clock
                                // gives for the item's user, so the update request is scoped to
                                // that user's copy of the package.
                                long serial = actionScope.clock.getSerial(info.user);
                                Set singleton = Collections.singleton(new PackageUpdateRequest(packageName, serial));
                                StorageClient storage = actionScope.storage;
                                Database database = storage.database;
                                TaskFactory taskFactory = storage.taskFactory;
                                CoroutineScope storageScope = storage.scope;
                                BadgeStore badges = storage.badges;
                                // Builds a ShortcutLoadTask from the single-request set together
                                // with the storage client's scope, badges, database and task
                                // factory.
                                new ShortcutLoadTask(singleton, storageScope, badges, database,
                                        taskFactory, 1);
                                break;
                            }
                        case 20:
                        case 37:
                            {
                                // Marks the dialog stack as closing before the scope dialog is
                                // dispatched, and skips the refresh.
                                dialogStack.closing = true;
                                ActionDispatcher.dispatch(dialogHost,
                                        new ScopeDialogDispatcher(13, actionScope));
                                break skipRefresh;
                            }
                        case 21:
                        case 22:
                            {
                                // Both ordinals need a ContainerItem; any other item type throws
                                // IllegalArgumentException.
                                if (!(itemInfo instanceof ContainerItem)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // A container with a parent is reloaded through its parent popup:
                                // the popup is flagged with needsReload and the host is refreshed
                                // right here, so the shared refresh is skipped.
                                if (((ContainerItem) itemInfo).hasParent()) {
                                    DialogEntry parentDialog = dialogStack.parentDialog();
                                    if (parentDialog instanceof PopUpDialog) {
                                        ((PopUpDialog) parentDialog).needsReload = true;
                                        hostState.refresh();
                                        break skipRefresh;
                                    }
                                    // A parent dialog of any other type is not modified; a
                                    // descriptive IllegalStateException goes to the error handler
                                    // instead of being thrown.
                                    String message = "Parent dialog not a popup but " + parentDialog;
                                    IllegalStateException e = new IllegalStateException(message);
                                    ((ErrorReporter) errorHandler).report(null, e);
                                    break skipRefresh;
                                }
                                // A container without a parent opens an item editor that replaces
                                // the current dialog, wired with the editor context's page source,
                                // feed manager, repository and renderer.
                                EditorContext editorContext = actionScope.editorContext;
                                PageSource pageSource = editorContext.pageSource;
                                FeedManager editorFeedManager = editorContext.feedManager;
                                ItemRepository repository = editorContext.repository;
                                ItemRenderer renderer = editorContext.renderer;
                                ActionDispatcher.dispatchReplacing(dialogHost,
                                        new ItemEditorDialog(navigator, repository, renderer, pageSource,
                                        editorFeedManager));
                                break skipRefresh;
                            }
                        case 23:
                            {
                                // The component task needs a ContainerItem; any other item type
                                // throws before the coroutine starts.
                                if (!(itemInfo instanceof ContainerItem)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComponentTask(actionScope, null));
                                break;
                            }
                        case 24:
                            {
                                // The three preference dialog cases differ only in the integer
                                // variant passed with the shared preferences, and all skip the
                                // host refresh.
                                ActionDispatcher.dispatch(dialogHost,
                                        new PreferenceDialogDispatcher(preferences, 1));
                                break skipRefresh;
                            }
                        case 25:
                            {
                                ActionDispatcher.dispatch(dialogHost,
                                        new PreferenceDialogDispatcher(preferences, 0));
                                break skipRefresh;
                            }
                        case 26:
                            {
                                ActionDispatcher.dispatch(dialogHost,
                                        new PreferenceDialogDispatcher(preferences, 2));
                                break skipRefresh;
                            }
                        case 27:
                            {
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetTask(actionScope, null));
                                break;
                            }
                        case 28:
                            {
                                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(actionScope, null));
                                break;
                            }
                        case 31:
                            // The two list ordinals add the scope's item to the feed manager's
                            // primary or secondary list, respectively.
                            actionScope.addItemTo(((DefaultFeedManager) feedManager).primaryList);
                            break;
                        case 32:
                            actionScope.addItemTo(((DefaultFeedManager) feedManager).secondaryList);
                            break;
                        case 33:
                            {
                                // The flag is true only when the stored FAB icon type is 2; a
                                // missing key falls back to 1, which gives false.
                                boolean altFabIcon = preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1) == 2;
                                ActionDispatcher.dispatch(dialogHost, new FabDialogDispatcher(actionScope, altFabIcon, 1));
                                break skipRefresh;
                            }
                        case 34:
                            {
                                // Refreshes the scope's icon badge directly instead of running the
                                // host refresh.
                                actionScope.iconBadge.refresh();
                                break skipRefresh;
                            }
                        case 39:
                            try {
                                // Resolves the installed package's public source directory; an
                                // unknown package raises NameNotFoundException, which is reported
                                // rather than rethrown.
                                String publicSourceDir = ErrorReporter2.getPackageInfo(context.getPackageManager(),
                                        itemInfo.info.packageName, false).publicSourceDir;
                                File file = new File(publicSourceDir);
                                // The share task is started only when the APK file exists on disk;
                                // otherwise an IllegalStateException is reported to the error
                                // handler.
                                if (file.exists()) {
                                    BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareApkTask(actionScope, file, null));
                                    break;
                                }
                                IllegalStateException e = new IllegalStateException("APK file not found");
                                ((ErrorReporter) errorHandler).report(null, e);
                                break;
                            } catch (PackageManager.NameNotFoundException e) {
                                ((ErrorReporter) errorHandler).report(null, e);
                                break;
                            }
                        case 41:
                            // Opens the settings screen from the clicked view, then falls through
                            // to the shared host refresh.
                            SettingsActivity.Companion.start(context, view);
                            break;
                        case 42:
                            {
                                ((ProBanner) ((LazyValue) actionScope.sheetProvider).getValue()).onClick
                                        .invoke(view);
                                break;
                            }
                        default:
                            // Any ordinal without a case, including ones that were logged above,
                            // throws here, so the host refresh is not reached.
                            throw new SwitchCaseException(actionType);
                    }
                }
                // Shared refresh run after every branch that ends with a plain break, including
                // the switch row's access-request path.
                hostState.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
