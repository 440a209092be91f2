/*
 * Runnable whose behaviour depends on kind: kind 0 loads the emoji data inside a trace section,
 * kind 2 does nothing, and kind 1 or any other kind increments NameValueEntry.counter.
 */
package app.launcher;

import android.os.Trace;

import java.lang.reflect.Method;

public final class DelayedRunnable implements Runnable {
    public final int kind;

    private final void noop() {
    }

    public DelayedRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The trace section begun below is ended on both paths, in the catch before the
                // rethrow and after the try on success, so a failing load never leaves it open.
                try {
                    // reading the field makes sure its class is initialized
                    Method traceMethod = TraceReflection.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.instance != null) {
                        EmojiLoader.get().load();
                    }
                } catch (Throwable e) {
                    Method traceMethod = TraceReflection.traceMethod;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                return;
            case 1:
                NameValueEntry.counter.incrementAndGet();
                return;
            case 2:
                break;
            default:
                NameValueEntry.counter.incrementAndGet();
                break;
        }
    }
}
