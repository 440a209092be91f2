/*
 * Coroutine continuation for the usage report upload worker's doWork. On resume it stores the
 * result and calls doWork again with itself.
 */
package app.launcher;

import dralalio.launcher.usage.report.UsageReportUploadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UploadWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UsageReportUploadWorker worker;

    public UploadWorkerContinuation(UsageReportUploadWorker worker, Continuation parent) {
        super(parent);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit marks that doWork is being re-entered from a resume rather than called
        // fresh.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
