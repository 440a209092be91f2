/*
 * Singleton factory that wraps a new Handler, bound to the given Looper and callback, in a
 * LazyHandler.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final LazyHandler createHandler(Looper looper, Handler.Callback callback) {
        return new LazyHandler(new Handler(looper, callback));
    }
}
