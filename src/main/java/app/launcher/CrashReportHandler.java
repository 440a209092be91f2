/*
 * Runs one crash-report pass: it creates a marker file, submits a background task, prepares the
 * reporter, checks the collection setting, then processes and discards the session. The
 * constructor gathers the collaborators, takes the context from the value source after its context
 * check, records the start time and builds the event buffer with 13. The constructor does not set
 * sessionFile or reporter, and handleUncaughtException dereferences both, so they must be assigned
 * before it runs. The marker file is deleted in a finally block, so it exists only while a pass is
 * running.
 */
package app.launcher;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReportHandler
{
    public final EventDispatcher dispatcher;
    public final Context context;
    public final CollectionArbiter arbiter;
    public final InstallationIdentifier identifier;
    public final TaskWorker backgroundWorker;
    public final TaskWorker ioWorker;
    public final ReportFileStore fileStore;
    public final SessionDataStore sessionStore;
    public final AppInfoData appData;
    public final ThreadChecker threadChecker;
    public final BoundedEventBuffer eventBuffer;
    public final long startTime;
    public LoadingController sessionFile;
    public LoadingController fallbackFile;
    public CrashReporter reporter;
    
    public CrashReportHandler(final ValueSource2 valueSource2, final CollectionArbiter arbiter, final InstallationIdentifier identifier, final EventDispatcher dispatcher, final TaskWorker backgroundWorker, final TaskWorker ioWorker, final ReportFileStore fileStore, final SessionDataStore sessionStore, final AppInfoData appData, final ThreadChecker threadChecker) {
        this.dispatcher = dispatcher;
        valueSource2.checkContext();
        this.context = valueSource2.context;
        this.arbiter = arbiter;
        this.identifier = identifier;
        this.backgroundWorker = backgroundWorker;
        this.ioWorker = ioWorker;
        this.fileStore = fileStore;
        this.sessionStore = sessionStore;
        this.appData = appData;
        this.threadChecker = threadChecker;
        this.startTime = System.currentTimeMillis();
        this.eventBuffer = new BoundedEventBuffer(13);
    }
    
    public final void handleUncaughtException(final CrashSettingsSource settingsProvider) {
        ThreadChecker.checkThread();
        ThreadChecker.checkThread();
        final LoadingController sessionFile = this.sessionFile;
        try {
            // The marker path comes from sessionFile: secondary is the store whose directory is
            // used and primary is the file name; an IOException from createNewFile is swallowed
            // and the pass continues.
            new File((File)((ReportFileStore)sessionFile.secondary).directory, (String)sessionFile.primary).createNewFile();
        }
        catch (final IOException ex) {
            // the marker file is optional
        }
        Log.isLoggable("FirebaseCrashlytics", 2);
        try {
            this.backgroundWorker.submit(new CrashHandlerTask(this));
            this.reporter.prepare();
            // When collection is disabled, the thrown exception is caught by the outer catch, so
            // processing and discarding are skipped, but the finally block still deletes the
            // marker.
            if (!settingsProvider.getSettings().config.collectionEnabled) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
            }
            final CrashReporter reporter = this.reporter;
            ThreadChecker.checkThread();
            final CrashTask pendingTask = reporter.pendingTask;
            // Processing runs only when there is no pending task or the pending one is not
            // running, so a second run does not start while one is active.
            if (pendingTask == null || !pendingTask.running.get()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                try {
                    // Errors from process are swallowed here, so discardSession below still runs
                    // for the current session.
                    reporter.process(true, settingsProvider, true);
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
                catch (final Exception ex2) {
                    // a failed run does not stop the remaining steps
                }
            }
            // The session id comes from the snapshot currently held in the settings source's
            // atomic reference.
            this.reporter.discardSession(((SessionSnapshot)((AtomicReference)settingsProvider.dataRef).get()).sessionId);
        }
        catch (final Exception ex3) {
            // failures during this step are ignored
        }
        finally {
            // Deletion runs whether the pass finished or threw, and any failure while deleting is
            // ignored.
            ThreadChecker.checkThread();
            try {
                final LoadingController sessionFile2 = this.sessionFile;
                new File((File)((ReportFileStore)sessionFile2.secondary).directory, (String)sessionFile2.primary).delete();
            }
            catch (final Exception ex4) {}
        }
    }
}
