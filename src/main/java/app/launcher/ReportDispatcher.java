/*
 * Serves as one shared callback object for many unrelated interfaces: each method casts the
 * captured obj to the type it expects and, where it switches on tag, picks one behaviour per tag.
 * Several getValue branches run SQLite reads and writes on an EventDatabase inside a single
 * transaction, so each one commits fully or not at all. Other methods forward events to a queue, a
 * file cleaner, a latch, a listener list or window guidelines. Both fields are final, and no call
 * order is required after construction.
 */
package app.launcher;

import android.content.ClipData;
import androidx.core.graphics.Insets;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.credentials.playservices.HiddenActivity;

import dralalio.launcher.themes.ThemesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared callback whose behaviour is selected by {@code tag}; {@code obj} holds the captured target.
 */
public final class ReportDispatcher implements Enqueuer, ValueGetter, SessionListener, ChainedHandler, ContentCommitter, ValueSource, TaskResultListener, JobRunner, ValueSupplier {
   /**
    * Chooses the branch in the methods that switch on it; enqueue, matchesFilter, onSessionReady,
    * commitContent and onApplyWindowInsets ignore it.
    */
   public final int tag;
   /**
    * Its runtime type must match what the invoked method casts it to; any other type throws
    * ClassCastException.
    */
   public final Object obj;

   public ReportDispatcher(int i, Object obj) {
      this.tag = i;
      this.obj = obj;
   }

   /**
    * Adds the captured task to the queue under its lock. Only the call that finds started false
    * flips it and submits a TaskRunnable with tag 5 to the shared executor, so the queue gets one
    * runner while started stays true.
    */
   public void enqueue(TaskQueue2 taskQueue) {
      QueuedTask queuedTask = (QueuedTask) this.obj;
      // Throws NullPointerException when obj is null, before the lock is taken.
      queuedTask.getClass();
      ReentrantLock lock = taskQueue.lock;
      lock.lock();
      try {
         taskQueue.queue.offer(queuedTask);
         if (!taskQueue.started) {
            taskQueue.started = true;
            TaskQueue2.executor.execute(new TaskRunnable(5, taskQueue));
         }
         lock.unlock();
      } catch (Throwable th) {
         // Unlocks before rethrowing, so a failing offer or execute leaves the lock free for other
         // callers.
         lock.unlock();
         throw th;
      }
   }

   @Override
   public Object getValue() {
      switch (this.tag) {
         case 17: {
            // Reads the dropped-event counters into a metrics snapshot.
            EventDatabase eventDatabase = (EventDatabase) this.obj;
            // touches the class to force its static initialization
            int initMarker = MetricsSnapshot.initMarker;
            // The builder and droppedBySource are filled by the CallbackAdapter with tag 11 as it
            // reads rows; the snapshot is whatever that adapter produces.
            MaterialIconDrawable metricsBuilder = new MaterialIconDrawable(3, false);
            metricsBuilder.payload = null;
            metricsBuilder.entries = new ArrayList<>();
            metricsBuilder.config = null;
            metricsBuilder.reports = "";
            HashMap droppedBySource = new HashMap<>();
            SQLiteDatabase database = eventDatabase.getDatabase();
            database.beginTransaction();
            MetricsSnapshot snapshot;
            try {
               // The read is marked successful only when withCursor returns without throwing; on
               // an exception, endTransaction in finally rolls back.
               snapshot = (MetricsSnapshot) EventDatabase.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                     new String[0]), new CallbackAdapter(eventDatabase, droppedBySource, metricsBuilder, 11));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return snapshot;
         }
         case 18: {
            // Removes events older than the configured age, recording them as dropped first.
            EventDatabase eventDatabase = (EventDatabase) this.obj;
            // Example: clock time 10000 and eventMaxAgeMs 3000 give cutoff 7000, so only rows with
            // timestamp_ms below 7000 are counted and deleted.
            long cutoff = eventDatabase.clock.getTime() - eventDatabase.config.eventMaxAgeMs;
            SQLiteDatabase database = eventDatabase.getDatabase();
            database.beginTransaction();
            int deleted;
            try {
               String[] args = {String.valueOf(cutoff)};
               // Grouping by transport_name gives one recordDropped call per transport with its
               // row count, made before the delete so the drops are recorded inside the same
               // transaction.
               Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                     args);
               try {
                  while (cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     eventDatabase.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }
               // Reuses args so the delete matches exactly the rows just counted; the returned
               // value is the number of rows removed.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return deleted;
         }
         case 19: {
            // Clears the dropped-event counters and stamps the upload time.
            EventDatabase eventDatabase = (EventDatabase) ((MetricsUploadTask) this.obj).eventStore;
            SQLiteDatabase database = eventDatabase.getDatabase();
            database.beginTransaction();
            try {
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               // The current time is concatenated into the SQL as a number, and it commits
               // together with the counter deletion.
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                     + eventDatabase.clock.getTime()).execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return null;
         }
         default: {
            // Loads the targets through TransactionFunction(8) inside a transaction, then
            // schedules each one with 1 and false after that transaction has returned.
            StartupRescheduler rescheduler = (StartupRescheduler) this.obj;
            for (TransportTarget target : (Iterable<TransportTarget>) ((EventDatabase) rescheduler.eventDatabase)
                  .runInTransaction(new TransactionFunction(8))) {
               rescheduler.scheduler.schedule(target, 1, false);
            }
            return null;
         }
      }
   }

   @Override
   public void onSessionReady(ValueProvider2 valueProvider2) {
      // The crash state's reports set receives the sender, then a CallbackAdapter with tag 8
      // listens for success of the provider's task on the executor held in config.
      MaterialIconDrawable materialIconDrawable = ((CrashComponent) ((SessionComponent) valueProvider2.get()))
            .component().crashState;
      Set reports = (Set) materialIconDrawable.reports;
      CrashReportSender crashReportSender = (CrashReportSender) this.obj;
      reports.add(crashReportSender);
      PendingTask task = ((TaskProvider) materialIconDrawable.payload).getTaskQueue();
      CallbackAdapter callbackAdapter = new CallbackAdapter(materialIconDrawable, task, crashReportSender, 8);
      task.addOnSuccessListener((Executor) materialIconDrawable.config, callbackAdapter);
      Log.isLoggable("FirebaseCrashlytics", 3);
   }

   @Override
   public int matchesFilter(Object obj) {
      KeyFilter keyFilter = (KeyFilter) obj;
      keyFilter.getClass();
      ValueTarget valueTarget = (ValueTarget) this.obj;
      String id = valueTarget.id;
      String key = keyFilter.key;
      boolean keyMatches = key.equals(id) || key.equals(KeyNames.nameOf(valueTarget));
      if (keyMatches && keyFilter.accepts(valueTarget, false) && keyFilter.isEnabled(valueTarget)) {
         return 1;
      }
      return 0;
   }

   @Override
   public void forward(Object obj) {
      Object obj2 = this.obj;
      switch (this.tag) {
         case 0:
            // touches the class to force its static initialization
            int i = HiddenActivity.classInit;
            ((Forwarder) obj2).send(obj);
            break;
         default:
            int i2 = HiddenActivity.classInit;
            ((Forwarder) obj2).send(obj);
            break;
      }
   }

   @Override
   public void accept(Object obj) {
      int i = this.tag;
      PendingEntry pendingEntry = (PendingEntry) obj;
      switch (i) {
         case 13:
            ScheduleState scheduleState = (ScheduleState) this.obj;
            scheduleState.getClass();
            ScheduledEntry scheduledEntry = new ScheduledEntry(pendingEntry.time, TimeUtils.compute(pendingEntry.start, pendingEntry.end));
            scheduleState.entries.add(scheduledEntry);
            long j = scheduleState.limit;
            // Schedules immediately when limit equals -9223372036854775807 or the entry time is at
            // or past limit; otherwise the entry is only stored in entries.
            if (j == -9223372036854775807L || pendingEntry.time >= j) {
               scheduleState.schedule(scheduledEntry);
               return;
            }
            return;
         default:
            ((EntryConsumer) this.obj).onEntry(pendingEntry);
            return;
      }
   }

   /**
    * When the API level is 25 or higher and bit 1 of the flags is set, read permission is
    * requested first, and a failure returns false without delivering anything. The caller's bundle
    * is copied rather than changed before the content info is added. A ClipData is built from the
    * content's description and URI, wrapped by DecodeLambda on API 31 or higher or by
    * ClipContentBuilder below that, both given 2. True is returned only when performReceiveContent
    * returns null.
    */
   public boolean commitContent(FallbackDrawable fallbackDrawable, int i, Bundle bundle) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 25 && (i & 1) != 0) {
         try {
            ((InputContent) fallbackDrawable.kind).requestPermission();
         } catch (Exception unused) {
            return false;
         }
         Parcelable inputContentInfo = (Parcelable) ((InputContent) fallbackDrawable.kind).getInputContentInfo();
         if (bundle == null) {
            bundle = new Bundle();
         } else {
            bundle = new Bundle(bundle);
         }
         bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }
      InputContent inputContent2 = (InputContent) fallbackDrawable.kind;
      ClipData clipData = new ClipData(inputContent2.getDescription(), new ClipData.Item(inputContent2.getUri()));
      Builder documentsUiInternalPermissionGrantUriBuilder;
      if (sdkInt >= 31) {
         documentsUiInternalPermissionGrantUriBuilder = new DecodeLambda(clipData, 2);
      } else {
         ClipContentBuilder contentProviderClientCompat = new ClipContentBuilder();
         contentProviderClientCompat.clipData = clipData;
         contentProviderClientCompat.flags = 2;
         documentsUiInternalPermissionGrantUriBuilder = contentProviderClientCompat;
      }
      documentsUiInternalPermissionGrantUriBuilder.setLinkUri(inputContent2.getLinkUri());
      documentsUiInternalPermissionGrantUriBuilder.setExtras(bundle);
      return ReceiveContentHelper.performReceiveContent((SearchEditText) this.obj, documentsUiInternalPermissionGrantUriBuilder.build()) == null;
   }

   @Override
   public void onTaskResult(PendingTask task) {
      switch (this.tag) {
         case 9:
            if (task.isSuccessful()) {
               BadgeHost badgeHost = (BadgeHost) this.obj;
               ((EasterEggHost) badgeHost.context).register(new RatePromptContinuation(badgeHost, task, null));
               break;
            }
            break;
         case 21:
            IntentHandler.handle((Intent) this.obj);
            break;
         case 22:
            ((ResultWaiter) this.obj).listener.notifyResult(null);
            break;
         default:
            ((ScheduledFuture) this.obj).cancel(false);
            break;
      }
   }

   @Override
   public Object runJob(PendingTask task) {
      switch (this.tag) {
         case 12:
            FileCleaner fileCleaner = (FileCleaner) this.obj;
            fileCleaner.getClass();
            if (task.isSuccessful()) {
               FileRef fileRef = (FileRef) task.getResult();
               String str = fileRef.name;
               Log.isLoggable("FirebaseCrashlytics", 3);
               File file = fileRef.file;
               if (file.delete()) {
                  file.getPath();
                  Log.isLoggable("FirebaseCrashlytics", 3);
               } else {
                  file.getPath();
               }
               return true;
            }
            task.discard();
            return false;
         default:
            ((CountDownLatch) this.obj).countDown();
            return null;
      }
   }

   @Override
   public void consume(Object obj) {
      switch (this.tag) {
         case 4:
            int intValue = ((Integer) obj).intValue();
            ((IconSizeManager) this.obj).updateIconSizes();
            break;
         case 10:
            ((ValueHolder) this.obj).value = obj;
            break;
         default:
            Integer num = (Integer) obj;
            LogSource.Companion.getClass();
            LogSource find = LogSourceLookup.find(num);
            if (find == null) {
               find = Folders.defaultSource;
            }
            Folders folders = (Folders) this.obj;
            folders.selected = find;
            ArrayList arrayList = folders.listeners.items;
            // The size is read once before the loop, so each listener present at that moment is
            // notified in list order.
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
               Object obj2 = arrayList.get(i2);
               i2++;
               ((ResultCallback4) obj2).onFinished();
            }
            break;
      }
   }

   @Override
   public LayoutMode onApplyWindowInsets(View view, LayoutMode layoutMode) {
      Guideline guideline;
      ThemesCompanion themesCompanion = ThemesActivity.Companion;
      Insets paddingSpecKind = layoutMode.insets.getInsets(7);
      ThemesActivity themesActivity = (ThemesActivity) this.obj;
      Guideline guideline2 = themesActivity.guidelineTop;
      if (guideline2 == null) {
         guideline2 = null;
      }
      guideline2.setGuidelineBegin(paddingSpecKind.top);
      Guideline guideline3 = themesActivity.guidelineBottom;
      if (guideline3 == null) {
         guideline = null;
      } else {
         guideline = guideline3;
      }
      guideline.setGuidelineEnd(paddingSpecKind.bottom);
      return layoutMode;
   }
}
