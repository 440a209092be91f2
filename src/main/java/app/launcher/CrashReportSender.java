/*
 * Turns a RolloutsState's assignments into StoredAssignment records, cutting each parameter value
 * to 256 characters. It then replaces the owner's stored assignments while holding a lock on that
 * store. Only when replaceAll reports true does it take a snapshot and queue a ReportUploadTask on
 * the owner's sequential executor.
 */
package app.launcher;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CrashReportSender {
    public final FormPresenter owner;

    public CrashReportSender(FormPresenter formPresenter) {
        this.owner = formPresenter;
    }

    public final void uploadReports(RolloutsState rolloutsState) {
        FormPresenter formPresenter = this.owner;
        HashSet set = rolloutsState.rolloutAssignments;
        // Presized to the set's element count, since the set is a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (ReportEntry entry : (HashSet<ReportEntry>) set) {
            CrashReportRecord crashReportRecord = (CrashReportRecord) entry;
            String rolloutId = crashReportRecord.rolloutId;
            String parameterKey = crashReportRecord.parameterKey;
            String parameterValue = crashReportRecord.parameterValue;
            String variantId = crashReportRecord.variantId;
            long templateVersion = crashReportRecord.templateVersion;
            DelayedStop delayedStop = DelayedStopHolder.INSTANCE;
            // values longer than 256 characters are cut off
            if (parameterValue.length() > 256) {
                parameterValue = parameterValue.substring(0, 256);
            }
            arrayList.add(new StoredAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
        }
        // Replace and snapshot happen under one lock, so the snapshot reflects this replacement
        // and not a concurrent one.
        synchronized ((RolloutAssignmentStore) formPresenter.rateLimiter) {
            // A false result skips the upload entirely.
            if (((RolloutAssignmentStore) formPresenter.rateLimiter).replaceAll(arrayList)) {
                List snapshot = ((RolloutAssignmentStore) formPresenter.rateLimiter).snapshot();
                ((SequentialExecutor) ((WorkerGroup) formPresenter.context).listeners).execute(new ReportUploadTask(15, formPresenter, snapshot));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
