/*
 * Rebuilds the launcher's stored app list from the activities that are installed now, as a
 * coroutine body. Under the host's lock it resolves each activity into an item with a running
 * position. It then runs one blocking write transaction each against the launch, shortcut, widget,
 * feed and app data. It inserts the resolved items and reinitializes the host with a layout spec
 * over the database. A failed SQL step is reported and skipped, so the rest of the sync still
 * runs.
 */
package app.launcher;

import launcher.Host;
import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import launcher.TrackerHost;
import kotlinx.coroutines.CoroutineScope;

public final class AppSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The lock field of this host guards the whole sync, and the host is reinitialized once the
     * database steps finish.
     */
    public final Host scope;
    public final ActionsHelper helper;
    public final TaskFactory2 pageFactory;
    /**
     * This is cast to AppListManager only to reach its feed repository, which receives its own
     * blocking transaction.
     */
    public final TaskExecutor lock;
    public final PackageManager packageManager;
    public final Database database;

    public AppSyncContinuation(
            Host lightModel,
            ActionsHelper helper,
            TaskFactory2 taskFactory2,
            PackageManager packageManager,
            Database database,
            TaskExecutor taskExecutor,
            Continuation continuation
    ) {
        // Arity 2 matches the Function2 shape: a coroutine scope plus the continuation.
        super(2, continuation);
        scope = lightModel;
        this.helper = helper;
        pageFactory = taskFactory2;
        this.packageManager = packageManager;
        this.database = database;
        lock = taskExecutor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each run a fresh instance that carries the same captured dependencies; the
        // arguments follow the constructor's order, with the database before the executor.
        return new AppSyncContinuation(scope, helper, pageFactory, packageManager, database, lock, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // Builds a new instance for each call and runs its body at once; the body has no
        // suspension points, so Unit is returned after it finishes.
        AppSyncContinuation continuation = (AppSyncContinuation) create(coroutineScope2, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the error if this coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        Object obj2 = scope.lock;
        ActionsHelper actionsHelper = helper;
        TaskFactory2 taskFactory2 = pageFactory;
        PackageManager packageManager = this.packageManager;
        Database database = this.database;
        TaskExecutor taskExecutor = lock;
        // Code that also synchronizes on the host's lock cannot run while the tables are half
        // rebuilt.
        synchronized (obj2) {
            Collection collection = ((TrackerHost) actionsHelper).getAllActivities();
            ArrayList arrayList = new ArrayList(collection.size());
            ItemResolver resolver = taskFactory2.createTask();
            Iterator it = collection.iterator();
            // The position starts at 1 and advances only when an item resolves, so positions stay
            // contiguous. For example, if the second of three activities fails, the items get
            // positions 1 and 2.
            int i = 1;
            while (it.hasNext()) {
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) it.next();
                ComponentName componentName = launcherActivityInfo.getComponentName();
                PackageInfo packageInfo = ErrorReporter2.getPackageInfo(packageManager, componentName.getPackageName());
                // An activity whose package info lookup returns null is skipped and uses no
                // position.
                if (packageInfo != null) {
                    try {
                        ItemInfo it2 = resolver.resolve(launcherActivityInfo, packageInfo, i, true);
                        arrayList.add(it2);
                        i++;
                    } catch (SQLException e) {
                        ErrorReporter2.report(e);
                    }
                }
            }
            // Each step below sits in its own try, so one failing transaction does not stop the
            // later ones.
            try {
                TimeSlotProvider sender = database.launchDao();
                sender.getClass();
                DialogHandler action = new DialogHandler(5);
                // Room runs the handler as a writable (not read-only) operation inside a
                // transaction.
                DBUtil.performBlocking(sender.source, false, true, action);
            } catch (SQLException e2) {
                ErrorReporter2.report(e2);
            }
            try {
                ShortcutDatabase shortcutDatabase = database.shortcutDao();
                shortcutDatabase.getClass();
                PinnedShortcutsLoader shortcutsLoader = new PinnedShortcutsLoader(10);
                DBUtil.performBlocking(shortcutDatabase.source, false, true, shortcutsLoader);
            } catch (SQLException e3) {
                ErrorReporter2.report(e3);
            }
            try {
                WidgetItemDao messages = database.widgetDao();
                messages.getClass();
                CaseHandler loader = new CaseHandler(18);
                DBUtil.performBlocking(messages.source, false, true, loader);
            } catch (SQLException e4) {
                ErrorReporter2.report(e4);
            }
            try {
                FeedRepository feedRepository = ((AppListManager) taskExecutor).repository;
                ActionHandler4 callback = new ActionHandler4(2);
                DBUtil.performBlocking(feedRepository.source, false, true, callback);
            } catch (SQLException e5) {
                ErrorReporter2.report(e5);
            }
            try {
                // Both app operations share one try, so if the first throws, the insert of the
                // resolved list is skipped.
                AppDao actions = database.appDao();
                actions.getClass();
                ActionDispatcher3 loader2 = new ActionDispatcher3(18);
                DBUtil.performBlocking(actions.source, false, true, loader2);
                AppDao actionsForInsert = database.appDao();
                actionsForInsert.getClass();
                // The resolved list built above is handed over here, together with the app DAO,
                // for the second transaction.
                DialogActionDispatcher insertAction = new DialogActionDispatcher(4, actionsForInsert, arrayList);
                DBUtil.performBlocking(actionsForInsert.source, false, true, insertAction);
            } catch (SQLException e6) {
                ErrorReporter2.report(e6);
            }
            // The host is reset only after every database step, then its sort cache is cleared so
            // the order is recomputed from the new data.
            scope.initialize(new LayoutSpec2(database));
            scope.invalidateSortCache();
        }
        return Unit.INSTANCE;
    }
}
