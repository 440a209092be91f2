/*
 * A stateless singleton FontRequest. Every instance compares equal to every other, hashes to one
 * fixed constant and prints as "Default". Its serializer is produced lazily and then reused.
 */
package dralalio.launcher.themes;

import app.launcher.FontRequest;
import kotlin.LazyKt;
import app.launcher.SwitchProvider;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;

public final class ThemeFont$Default implements FontRequest {
    public static final ThemeFont$Default INSTANCE = new ThemeFont$Default();
    /**
     * SwitchProvider case 0 supplies the serializer on first access. In PUBLICATION mode,
     * concurrent first callers may each run it, but only the first result is kept.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchProvider(0));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no state, the type check alone decides equality.
        if (!(other instanceof ThemeFont$Default)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 902541493;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
