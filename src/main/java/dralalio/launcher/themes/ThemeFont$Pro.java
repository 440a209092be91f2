/*
 * A stateless singleton FontRequest. Every instance compares equal to every other, hashes to one
 * fixed constant and prints as "Pro". Its serializer is produced lazily and then reused.
 */
package dralalio.launcher.themes;

import app.launcher.FontRequest;
import kotlin.LazyKt;
import app.launcher.SwitchProvider;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;

public final class ThemeFont$Pro implements FontRequest {
    public static final ThemeFont$Pro INSTANCE = new ThemeFont$Pro();
    /**
     * SwitchProvider case 1 supplies the serializer on first access. In PUBLICATION mode, racing
     * first callers may each compute it, but only the first result is kept.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchProvider(1));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeFont$Pro)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1777277151;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Pro";
    }
}
