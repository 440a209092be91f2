/*
 * Routes getInstance through dynamicMethod and gives a reflective call helper that turns checked
 * reflection failures into unchecked throws.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class GeneratedMessageBase extends TaskArgs {

    /**
     * Passes the method code straight to dynamicMethod and returns its result unchanged.
     */
    public final Object getInstance(int method) {
        return dynamicMethod(method);
    }

    static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // If the invoked method threw a RuntimeException or Error, it is rethrown as is; any
            // other cause is wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
