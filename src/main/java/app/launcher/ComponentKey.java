/*
 * An immutable key made of a ComponentName and a user id. Two keys are equal only when both fields
 * match. The hash code mixes both fields, and toString leaves the component out of its output.
 */
package app.launcher;

import android.content.ComponentName;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentKey {
    public final ComponentName component;
    public final long userId;

    public ComponentKey(ComponentName component, long userId) {
        this.component = component;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey componentKey = (ComponentKey) obj;
        return Intrinsics.areEqual(this.component, componentKey.component) && this.userId == componentKey.userId;
    }

    @Override
    public final int hashCode() {
        long j = this.userId;
        // Folds the 64-bit userId into an int by XORing its high and low halves; userId 5 gives 5,
        // which is then added to the component hash times 31.
        return (this.component.hashCode() * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        this.component.toString();
        // The component is masked in the output, so only the user id appears.
        return "Cks(c={***}, u=" + this.userId + ")";
    }
}
