/*
 * Function invoked with a Throwable. It records the stop reason when the throwable is a
 * WorkerStoppedException, then, when tracing is enabled, ends the async trace section named
 * traceName.
 */
package app.launcher;

import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TraceEndOnError extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WorkerHandle worker;
    public final boolean traceEnabled;
    public final String traceName;
    public final PageRequest traceHolder;

    public TraceEndOnError(WorkerHandle workerHandle, boolean z, String str, PageRequest pageRequest) {
        super(1);
        this.worker = workerHandle;
        this.traceEnabled = z;
        this.traceName = str;
        this.traceHolder = pageRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof WorkerStoppedException) {
            // compareAndSet from -256 keeps only the first reason recorded; a later stop does not
            // overwrite one already set.
            this.worker.stopReason.compareAndSet(-256, ((WorkerStoppedException) th).getReason());
        }
        if (this.traceEnabled) {
            String str = this.traceName;
            if (str != null) {
                // Async trace sections are paired by name and cookie, so the cookie here is the
                // hash of traceHolder.key.
                int hashCode = this.traceHolder.key.hashCode();
                if (Build.VERSION.SDK_INT >= 29) {
                    TraceApi29.endAsyncSection(RadixChecker.toTraceName(str), hashCode);
                } else {
                    // older platforms only reach the async trace API through reflection
                    String sectionName = RadixChecker.toTraceName(str);
                    try {
                        // The looked-up Method is cached in RadixChecker, so the lookup runs only
                        // until it first succeeds; any failure goes to handleReflectionError
                        // instead of escaping the callback.
                        if (RadixChecker.asyncTraceEndMethod == null) {
                            RadixChecker.asyncTraceEndMethod = Trace.class
                                    .getMethod("asyncTraceEnd", long.class, String.class, int.class);
                        }
                        RadixChecker.asyncTraceEndMethod.invoke(null, RadixChecker.traceTagApp, sectionName,
                                hashCode);
                    } catch (Exception e) {
                        RadixChecker.handleReflectionError(e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
