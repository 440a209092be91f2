/*
 * Holds a value, an owning class, a name, a qualifier and a top-level flag, and maps the owning
 * class to a Kotlin reflection container. Subclasses build the delegate in createDelegate. The
 * delegate field is transient, so it is not written out when a key is serialized.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class ClassKey implements Marker15, Serializable {
    public final boolean isTopLevel;
    public transient Marker15 delegate;
    public final String name;
    public final String qualifier;
    public final Class type;
    public final Object value;

    public abstract Marker15 createDelegate();

    public ClassKey(Object obj, Class cls, String str, String str2, boolean z) {
        this.value = obj;
        this.type = cls;
        this.name = str;
        this.qualifier = str2;
        this.isTopLevel = z;
    }

    // Top-level declarations resolve to a package owner, others to their class
    public final KDeclarationContainer resolveClass() {
        // A key with no owning class has no container, so this returns null.
        if (this.type == null) {
            return null;
        }
        if (this.isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(this.type);
        }
        return Reflection.getOrCreateKotlinClass(this.type);
    }
}
