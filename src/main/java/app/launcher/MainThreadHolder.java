/*
 * Pairs a ReviewInfo dispatcher with a Handler bound to the main looper, so posted work runs on
 * the UI thread.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {

    public final ReviewInfo dispatcher;

    public MainThreadHolder(ReviewInfo dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
