/*
 * Holds seven small callbacks in one lambda class, where the constructor's kind picks the branch
 * and captured supplies the object that branch acts on. Kinds 0 to 4 react to a completion or
 * failure by forcing a lazy value, cancelling, closing or flagging a captured object. Kind 5 fans
 * a value out to registered listeners. Any other kind takes a WorkDatabase, reads every work spec
 * under the unique name held in captured inside one transaction, and converts each row into a
 * WorkInfoCore.
 */
package app.launcher;

import android.database.Cursor;
import kotlin.UNINITIALIZED_VALUE;
import android.os.CancellationSignal;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.room.RoomDatabase;

public final class WorkLambda extends kotlin.jvm.internal.Lambda implements SuspendFunction1 {
    /**
     * Branch selector fixed at construction; each value from 0 to 5 has its own case and every
     * other value falls to the database query.
     */
    public final int kind;
    /**
     * Target of the chosen branch, cast to a different type per kind, so kind and captured must be
     * paired to match or invoke throws ClassCastException.
     */
    public final Object captured;

    public WorkLambda(int kind, Object obj) {
        super(1);
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                Throwable e = (Throwable) obj;
                ((LazyProvider2) obj2).getValue();
                return Unit.INSTANCE;
            case 1:
                Throwable e2 = (Throwable) obj;
                ((CancellationSignal) obj2).cancel();
                return Unit.INSTANCE;
            case 2:
                Throwable e3 = (Throwable) obj;
                AwaitRunner helper = (AwaitRunner) obj2;
                if (e3 != null) {
                    // A null throwable means normal completion, so the deferred is completed as
                    // failed only when one was passed.
                    helper.deferred.complete(new Failed(e3));
                }
                // Closes the resource only if the lazy value was already created, so cleanup never
                // triggers its construction.
                if (helper.lazyValue.mode != UNINITIALIZED_VALUE.INSTANCE) {
                    ((Resource) helper.lazyValue.getValue()).close();
                }
                return Unit.INSTANCE;
            case 3:
                IOException e4 = (IOException) obj;
                byte[] EMPTY = EmptyBytes.EMPTY;
                ((ResultHolder) obj2).failed = true;
                return Unit.INSTANCE;
            case 4:
                Throwable e5 = (Throwable) obj;
                ((ExecutableFuture) obj2).cancel(false);
                return Unit.INSTANCE;
            case 5:
                Broadcaster broadcaster = (Broadcaster) obj2;
                ArrayList arrayList = broadcaster.listeners;
                int size = arrayList.size();
                // Indexed loop over the list; each listener gets the same value plus its own key.
                for (int i2 = 0; i2 < size; i2++) {
                    Object obj3 = arrayList.get(i2);
                    Listener callback = (Listener) obj3;
                    callback.target.notifyChanged(obj, callback.key);
                }
                return Unit.INSTANCE;
            default:
                WorkDatabase workDatabase = (WorkDatabase) obj;
                ResultCallback3 callback2 = PageConfig.DEFAULT_CALLBACK;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                workSpecDao.getClass();
                TreeMap treeMap = SqlStatement.EMPTY_MAP;
                // The name parameter selects work spec ids through the workname table, so all
                // specs enqueued under one unique name are returned.
                SqlStatement acquire = CoroutineLauncher.create("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1);
                acquire.bindString((String) obj2, 1);
                RoomDatabase helper2 = workSpecDao.helper;
                // Runs the reads in one transaction so the spec rows and the tag and output
                // lookups see the same data.
                helper2.beginTransaction();
                helper2.assertNotSuspendingTransaction();
                ArrayList arrayList4;
                try {
                    Cursor rawQuery = RadixChecker.query(helper2, acquire, true);
                    try {
                        HashMap hashMap = new HashMap();
                        HashMap hashMap2 = new HashMap();
                        // First pass only gathers ids, giving each id an empty list for tags and
                        // one for outputs; a repeated id keeps its first list.
                        while (rawQuery.moveToNext()) {
                            String string = rawQuery.getString(0);
                            if (!hashMap.containsKey(string)) {
                                hashMap.put(string, new ArrayList());
                            }
                            String string2 = rawQuery.getString(0);
                            if (!hashMap2.containsKey(string2)) {
                                hashMap2.put(string2, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second moveToNext loop starts
                        // again at row 0.
                        rawQuery.moveToPosition(-1);
                        // Fills the per-id lists prepared above, so they must exist before the
                        // second pass reads them back by id.
                        workSpecDao.loadTags(hashMap);
                        workSpecDao.loadOutputs(hashMap2);
                        arrayList4 = new ArrayList(rawQuery.getCount());
                        while (rawQuery.moveToNext()) {
                            String string3 = rawQuery.getString(0);
                            int workState = AnimationHelper.toWorkState(rawQuery.getInt(1));
                            Data fromByteArray = Data.fromBytes(rawQuery.getBlob(2));
                            int i3 = rawQuery.getInt(3);
                            int i4 = rawQuery.getInt(4);
                            // Column indices follow the SELECT order, for example 14 is
                            // initial_delay and 22 is stop_reason, even though they are read out
                            // of that order.
                            long j = rawQuery.getLong(14);
                            long j2 = rawQuery.getLong(15);
                            long j3 = rawQuery.getLong(16);
                            int backoffPolicy = AnimationHelper.toBackoffPolicy(rawQuery.getInt(17));
                            long j4 = rawQuery.getLong(18);
                            long j5 = rawQuery.getLong(19);
                            int i5 = rawQuery.getInt(20);
                            long j6 = rawQuery.getLong(21);
                            int i6 = rawQuery.getInt(22);
                            int networkType = AnimationHelper.toNetworkType(rawQuery.getInt(5));
                            NetworkRequest networkRequest = AnimationHelper.toNetworkRequest(rawQuery.getBlob(6));
                            boolean z = rawQuery.getInt(7) != 0;
                            boolean z2 = rawQuery.getInt(8) != 0;
                            boolean z3 = rawQuery.getInt(9) != 0;
                            boolean z4 = rawQuery.getInt(10) != 0;
                            long j7 = rawQuery.getLong(11);
                            long j8 = rawQuery.getLong(12);
                            LinkedHashSet contentUriTriggers = AnimationHelper.toContentUriTriggers(rawQuery.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, networkType, z, z2, z3, z4, j7, j8, contentUriTriggers);
                            ArrayList arrayList5 = (ArrayList) hashMap.get(rawQuery.getString(0));
                            ArrayList arrayList6 = (ArrayList) hashMap2.get(rawQuery.getString(0));
                            arrayList4.add(new WorkSpecRecord(string3, workState, fromByteArray, j, j2, j3, constraints, i3, backoffPolicy, j4, j5, i5, i4, j6, i6, arrayList5, arrayList6));
                        }
                        // Reached only if every row converts; otherwise endTransaction ends the
                        // transaction without marking it successful.
                        helper2.setTransactionSuccessful();
                    } finally {
                        rawQuery.close();
                        // Cursor and statement are released before the transaction ends, whether
                        // or not reading succeeded.
                        acquire.release();
                    }
                } finally {
                    helper2.endTransaction();
                }
                callback2.getClass();
                // For a collection this returns its size, so three records give an initial
                // capacity of 3; 10 is used only for other iterables.
                int partitionSize = CollectionsKt.collectionSizeOrDefault(arrayList4, 10);
                ArrayList arrayList7 = new ArrayList(partitionSize);
                int size2 = arrayList4.size();
                for (int i7 = 0; i7 < size2; i7++) {
                    Object obj4 = arrayList4.get(i7);
                    WorkSpecRecord workSpecRecord = (WorkSpecRecord) obj4;
                    // Uses the first loaded output, or Data.EMPTY when the spec has none.
                    Data data = workSpecRecord.outputs.isEmpty() ? Data.EMPTY : (Data) workSpecRecord.outputs.get(0);
                    // Throws IllegalArgumentException if a stored id is not in UUID form.
                    UUID fromString = UUID.fromString(workSpecRecord.id);
                    HashSet hashSet = new HashSet(workSpecRecord.tags);
                    // Periodic timing is attached only when initialDelay is nonzero, pairing it
                    // with the interval duration.
                    PeriodicTiming workAction = workSpecRecord.initialDelay != 0 ? new PeriodicTiming(workSpecRecord.initialDelay, workSpecRecord.intervalDuration) : null;
                    long nextRunTime;
                    // Only state 1 gets a computed next run time; every other state reports
                    // Long.MAX_VALUE.
                    if (workSpecRecord.state == 1) {
                        ResultCallback3 callback3 = PageConfig.DEFAULT_CALLBACK;
                        // The state test is already true in this branch, so this flag effectively
                        // depends on runAttemptCount being above zero, for example 2 attempts
                        // gives true.
                        boolean z5 = workSpecRecord.state == 1 && workSpecRecord.runAttemptCount > 0;
                        boolean z6 = workSpecRecord.initialDelay != 0;
                        nextRunTime = WorkSpec.Companion.calculateNextRunTime(z5, workSpecRecord.runAttemptCount, workSpecRecord.backoffPolicy, workSpecRecord.lastEnqueue, workSpecRecord.nextOverride, workSpecRecord.stopReason, z6, workSpecRecord.backoffDelay, workSpecRecord.intervalDuration, workSpecRecord.initialDelay, workSpecRecord.flexDuration);
                    } else {
                        nextRunTime = Long.MAX_VALUE;
                    }
                    arrayList7.add(new WorkInfoCore(fromString, workSpecRecord.state, hashSet, workSpecRecord.input, data, workSpecRecord.runAttemptCount, workSpecRecord.generation, workSpecRecord.constraints, workSpecRecord.backoffDelay, workAction, nextRunTime, workSpecRecord.periodCount));
                }
                // The returned list keeps the cursor's row order, one WorkInfoCore per matching
                // spec, and is empty when the name has no specs.
                return arrayList7;
        }
    }
}
