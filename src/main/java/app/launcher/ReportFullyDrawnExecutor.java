/*
 * Runs a submitted command during the next draw of the activity's decor view, then detaches once
 * the activity reports fully drawn or a deadline passes. execute stores the command and requests a
 * redraw; onDraw runs it, checks the reporter, and posts this object so run removes the draw
 * listener.
 */
package app.launcher;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.FullyDrawnReporter;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class ReportFullyDrawnExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public boolean drawListenerRegistered;
    /**
     * Uptime at construction plus 10000 ms; built at 5000 ms, an idle draw after 15000 ms detaches
     * the listener.
     */
    public final long deadline;
    public Runnable pendingRunnable;

    public ReportFullyDrawnExecutor(HostActivity hostActivity) {
        this.activity = hostActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerDrawListener(View view) {
        if (!this.drawListenerRegistered) {
            this.drawListenerRegistered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Only one command is held, so a second execute before a draw replaces the first.
        this.pendingRunnable = command;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawListenerRegistered) {
            // invalidate is for the main thread; postInvalidate is used from any other thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new TaskRunnable(8, this));
        }
    }

    @Override
    public final void onDraw() {
        boolean z;
        Runnable runnable = this.pendingRunnable;
        long j = this.deadline;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            FullyDrawnReporter readyState = this.activity.getFullyDrawnReporter();
            // The fully-drawn flag is read under the reporter's own lock.
            synchronized (readyState) {
                z = readyState.isFullyDrawnReported();
            }
            if (z) {
                this.drawListenerRegistered = false;
                // Removal is posted because Android forbids removing a draw listener inside
                // onDraw.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With nothing pending, the listener stays attached until the deadline.
        if (SystemClock.uptimeMillis() > j) {
            this.drawListenerRegistered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
