/*
 * A free-trial length in days, passed to ConfigHolder2 with 3. Zero and negative counts are
 * rejected, each with its own message.
 */
package app.launcher;

public final class FreeTrialPeriod extends ConfigHolder2 {
    public FreeTrialPeriod(int days) {
        super(days, 3);
        if (days == 0) {
            throw new IllegalArgumentException("A free trial must last at least 1 day");
        }
        // Zero was already rejected above, so only negative counts fail here.
        if (days <= 0) {
            throw new IllegalArgumentException("A free trial can't last negative days");
        }
    }
}
