/*
 * Value holding a precipitation time window with its peak amount, plus a three-way significance
 * flag derived from that amount.
 */
package app.launcher;

public final class PrecipitationChange {
    public final long startMillis;
    public final long endMillis;
    public final float maxPrecipitationAmount;

    public final Boolean isSignificant;

    public PrecipitationChange(long j, long j2, float f) {
        this.startMillis = j;
        this.endMillis = j2;
        this.maxPrecipitationAmount = f;
        // Amounts below 0.1 give FALSE and amounts above 0.25 give TRUE. Anything from 0.1 to 0.25
        // inclusive stays null, so 0.2 gives null.
        this.isSignificant = f < 0.1f ? Boolean.FALSE : f > 0.25f ? Boolean.TRUE : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrecipitationChange)) {
            return false;
        }
        PrecipitationChange other = (PrecipitationChange) obj;
        // isSignificant is left out of equality and the hash because it follows from the amount
        // alone; Float.compare treats two NaN amounts as equal.
        return this.startMillis == other.startMillis && this.endMillis == other.endMillis && Float.compare(this.maxPrecipitationAmount, other.maxPrecipitationAmount) == 0;
    }

    @Override
    public final int hashCode() {
        long j = this.startMillis;
        long j2 = this.endMillis;
        return Float.floatToIntBits(this.maxPrecipitationAmount) + ((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31));
    }

    @Override 
    public final String toString() {
        return "PrecipitationChangeEvent(startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + ", maxPrecipitationAmount=" + this.maxPrecipitationAmount + ')';
    }
}
