package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Bit-set helpers for the onboarding flags.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Runs action once for each bit set in mask, lowest bit first, passing the bit as a Long.
     */
    public static void ensure(long mask, Function1 action) {
        for (int i = 0; i < 64; i++) {
            long bit = 1L << i;
            if ((mask & bit) != 0L) {
                action.invoke(Long.valueOf(bit));
            }
        }
    }
}
