/*
 * Keyed callback that receives a Throwable, and whose handling may throw reflection exceptions.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends Keyed {
    void handleThrowable(Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
