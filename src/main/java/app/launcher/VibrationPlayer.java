/*
 * Builds a haptic composition and records whether every requested primitive was available in the
 * given set of primitive ids. Available primitives are added with their scale and delay. Primitive
 * 2 is replaced by a substitute when only primitive 1 is available. Anything else leaves the
 * composition unchanged and clears supported.
 */
package app.launcher;

import android.os.VibrationEffect;

import java.util.Set;

public final class VibrationPlayer {
    public final VibrationEffect.Composition composition;
    public final Object types;
    public boolean supported;

    public VibrationPlayer(VibrationEffect.Composition composition, Set<Integer> types) {
        this.composition = composition;
        this.types = types;
        // supported starts true and is only ever cleared, so one unavailable primitive keeps it
        // false.
        this.supported = true;
    }

    public final void addPrimitive(float scale, int primitiveId, int delayMs) {
        if (!((Set<?>) types).contains(primitiveId)) {
            // Primitive 2 has a substitute when primitive 1 is supported
            CompanionHolder2.Companion.getClass();
            if (primitiveId == 2 && ((Set<?>) types).contains(1)) {
                ApiCompat2.addPrimitiveAt(composition, scale, delayMs);
                return;
            } else {
                supported = false;
                return;
            }
        }

        ApiCompat2.addPrimitiveWithScale(composition, primitiveId, scale, delayMs);
    }
}
