/*
 * Runs as a coroutine body that turns one batched notification request into a pair of database
 * rows and writes them. invokeSuspend reads the user profile cache and item data from the
 * listener's lazy providers. It packs the notification's state into a bit mask, builds an
 * ItemResult with its NotificationChannelEntry, and stores them through the notification DAO.
 * invoke builds a fresh copy through create and runs the body straight away.
 */
package app.launcher;

import kotlin.Lazy;
import android.app.Notification;
import android.database.SQLException;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationSaver extends BaseSuspendFunction implements Function2 {

    public final BatchedNotification request;
    public final NotificationListener listener;

    public NotificationSaver(BatchedNotification arg, NotificationListener notificationListener, Continuation continuation) {
        super(2, continuation);
        request = arg;
        listener = notificationListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, that failure is rethrown here before
        // any work is done.
        ResultKt.throwOnFailure(obj);
        NotificationWithChannel result;
        NotificationListener listener = this.listener;
        UserProfileCache userProfileCache = (UserProfileCache) ((Lazy) listener.settingsProvider).getValue();
        ItemData itemData = (ItemData) ((Lazy) listener.analyticsProvider).getValue();
        Integer ranking = this.request.ranking;
        // The ranking is required, so a null ranking throws before any lookup or write.
        if (ranking == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PackageUserKey group = request.group;
        long serialNumber = userProfileCache.getSerialNumber(group.userHandle);
        // A serial of -1 means the cache does not know this user handle, so nothing is saved.
        if (serialNumber == -1) {
            result = null;
        } else {
            // Pack the notification's state into a bit mask
            int serial = 0;
            Notification notification = request.notification;
            if (notification.getGroup() != null) {
                serial |= 2;
            }
            if (request.flagged) {
                serial |= 1;
            }
            if (FeatureFlags.hasFlagSupport) {
                // Bit 4 is set only when both the feature flag is on and bit 0x1000 of the
                // notification's flags is set. For example, a grouped, flagged and pinned
                // notification with no other state gives 2|1|256 = 259.
                if ((notification.flags & 0x1000) != 0) {
                    serial |= 4;
                }
            }

            RankedNotification ranked = request.ranked;
            if (ranked.headsUp) {
                serial |= 8;
            }
            if (request.rankingDirty) {
                serial |= 32;
            }
            if (request.rankingCurrent) {
                serial |= 16;
            }
            if (ranked.hidden) {
                serial |= 64;
            }
            if (request.needsRefresh) {
                serial |= 128;
            }
            if (request.isPinned()) {
                serial |= 256;
            }

            StatusBarNotification sbn = request.statusBarNotification;
            String key = sbn.getKey();
            // The row id starts at 0 and a null batchId is stored as 0. The notification key is
            // stored only as its hashCode, so different keys can collide.
            ItemResult result2 = new ItemResult(0, key.hashCode(), 0L, sbn.getPostTime(), notification.when, request.batchId != null ? request.batchId : 0L, ((ClockDisplay) itemData).offset, ranked.importance, ranked.rankScore, ranking, request.category, serial);
            NotificationWithChannel result1 = new NotificationWithChannel(result2, new NotificationChannelEntry(0L, serialNumber, group.packageName, request.getKey(), ranked.channelId, ranked.label != null ? ranked.label.toString() : null));
            result = result1;
        }

        if (result != null) {
            try {
                Database database = (Database) ((Lazy) listener.databaseProvider).getValue();
                BatchDatabase batchDatabase = database.notificationDao();
                DialogActionHandler dialogAction = new DialogActionHandler(11, batchDatabase, result);
                // An SQLException from the blocking write is reported rather than rethrown, so the
                // coroutine still finishes with Unit.
                DBUtil.performBlocking(batchDatabase.source, false, true, dialogAction);
            } catch (SQLException sQLException) {
                ErrorReporter2.report(sQLException);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) arg;
        // The body runs synchronously with Unit as its resume value, on a new instance tied to the
        // caller's continuation.
        NotificationSaver saver = (NotificationSaver) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new NotificationSaver(request, listener, continuation);
    }
}
