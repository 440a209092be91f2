/*
 * Creates instances by reflectively invoking a static method with the requested class and
 * `Object.class`, after `checkClass` validates the type.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {
    public final Method method;

    public ReflectiveAllocator(Method method) {
        this.method = method;
    }

    @Override public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
        checkClass(rawType);
        return method.invoke(null, rawType, Object.class);
    }
}
