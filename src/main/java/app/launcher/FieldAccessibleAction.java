/*
 * PrivilegedAction that, when run, makes the wrapped reflective Field accessible via
 * setAccessible(true) and returns null as its result.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class FieldAccessibleAction implements PrivilegedAction {
    public final Field field;

    public FieldAccessibleAction(Field field) {
        this.field = field;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        this.field.setAccessible(true);
        return null;
    }
}
