/*
 * On API levels 26 and 27 only, hands a throwable to the platform's uncaught-exception
 * pre-handler. The pre-handler is obtained by reflectively calling the static Thread method
 * getUncaughtExceptionPreHandler. The reflective lookup result is cached in _preHandler. The
 * object itself serves as the not-yet-looked-up marker, so a cached null stays distinct from no
 * lookup at all. On other API levels, and when no handler is obtained, the throwable is not
 * forwarded.
 */
package app.launcher;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtHandler extends AbstractElement implements ExceptionHandler {
    // Holds this until the reflective lookup ran, then the found method or null.
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleThrowable(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        // Other API levels return before any reflection happens.
        if (!(26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28)) {
            return;
        }
        Method getUncaughtExceptionPreHandler;
        Object r2 = _preHandler;
        // Any value other than this is a finished lookup, either a method or null, so the
        // reflection is not repeated.
        if (r2 != this) {
            getUncaughtExceptionPreHandler = (Method) r2;
        } else {
            try {
                getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A method that is not both public and static is treated as absent, because it is
                // later invoked with a null receiver.
                if (!(Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) && Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers()))) {
                    getUncaughtExceptionPreHandler = null;
                }
            } catch (Throwable ignored) {
                getUncaughtExceptionPreHandler = null;
            }
            // A failed lookup caches null, so later calls skip both the reflection and the
            // invocation.
            _preHandler = getUncaughtExceptionPreHandler;
        }
        Object invoke = null;
        if (getUncaughtExceptionPreHandler != null) {
            // Reflection errors from the call itself are not caught here; they propagate as the
            // declared checked exceptions.
            invoke = getUncaughtExceptionPreHandler.invoke(null);
        }
        // A result of any other type, including null, is discarded, so nothing is forwarded.
        if (!(invoke instanceof Thread.UncaughtExceptionHandler)) {
            invoke = null;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
        if (uncaughtExceptionHandler != null) {
            Thread currentThread = Thread.currentThread();
            // The handler receives the calling thread.
            uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
        }
    }

}
