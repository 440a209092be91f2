/*
 * A coroutine body that packs home screen state into an int bit mask and builds a StorageRequest
 * from the timestamp, a display offset and the item key. It runs the request through Room's
 * DBUtil.performBlocking, using a DialogActionHandler on the session's sender. A SQLException is
 * handed to ErrorReporter2 instead of propagating. invoke builds a fresh copy through create with
 * every captured value and runs its body immediately.
 */
package app.launcher;

import android.database.SQLException;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class StorageSyncContinuation extends BaseSuspendFunction implements Function2 {
    public final long timestamp;
    public final int flags;
    public final Session session;
    public final boolean isLocked;
    public final boolean isCharging;
    public final boolean isIdle;
    public final HomeScreenMode mode;
    public final ItemInfo config;

    public StorageSyncContinuation(HomeScreenMode mode, boolean isLocked, boolean isCharging,
                                   boolean isIdle, int flags, ItemInfo config, Session session,
                                   long timestamp, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.isLocked = isLocked;
        this.isCharging = isCharging;
        this.isIdle = isIdle;
        this.flags = flags;
        this.config = config;
        this.session = session;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int stateFlags;

        // A failed resume result is rethrown before any bits are computed or anything is written.
        ResultKt.throwOnFailure(obj);

        int modeFlag;
        // Mode ordinals 1, 2 and 4 map to bits 1, 2 and 4. Ordinal 0, ordinal 3 and every other
        // ordinal fall back to 8.
        switch (mode.ordinal()) {
            case 1:
                modeFlag = 1;
                break;
            case 2:
                modeFlag = 2;
                break;
            case 4:
                modeFlag = 4;
                break;
            default:
                modeFlag = 8;
                break;
        }
        // The state bits sit above the mode bits: locked is 16, charging 32 and idle 64, and the
        // caller's flags are ORed in last. For example, ordinal 2 with locked and idle set and
        // flags 0 gives 2 | 16 | 64 = 82.
        if (isLocked) modeFlag |= 16;
        if (isCharging) modeFlag |= 32;
        if (isIdle) modeFlag |= 64;
        stateFlags = modeFlag | flags;

        Session session1 = this.session;
        // Assumes the session's display is a ClockDisplay, since the cast throws otherwise. Its
        // offset becomes the request's width argument.
        int width = ((ClockDisplay) session1.display).offset;
        Icon2 packageName = this.config.key;
        long startTime = this.timestamp;

        // The third request argument is always 0.
        StorageRequest request = new StorageRequest(startTime, width, 0, packageName, stateFlags);

        try {
            TimeSlotProvider sender = session1.sender;
            DialogActionHandler handler = new DialogActionHandler(4, sender, request);
            DBUtil.performBlocking(sender.source, false, true, handler);
        } catch (SQLException e) {
            ErrorReporter2.report(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StorageSyncContinuation cont = (StorageSyncContinuation) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies every captured field into the new instance so it repeats the same write, and
        // ignores the scope argument.
        Session session = this.session;
        HomeScreenMode mode = this.mode;
        boolean isLocked = this.isLocked;
        boolean isCharging = this.isCharging;
        boolean isIdle = this.isIdle;
        int flags = this.flags;
        ItemInfo config = this.config;

        return new StorageSyncContinuation(mode, isLocked, isCharging, isIdle, flags,
                config, session, this.timestamp, completion);
    }
}
