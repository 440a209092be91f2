/*
 * Holds a mutable, nullable sign flag and three nullable integers, and turns them into an Offset
 * by applying the sign to each present value. The getters and setters serve the TimeOffsetFields
 * interface, and copy builds a new instance with the same field values. equals, hashCode and
 * toString compare, hash and render all four fields, with nulls handled.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class BoundsTriple implements TimeOffsetFields, Copyable {
    public Boolean reversed;

    public Integer lower;

    public Integer upper;
    public Integer step;

    public BoundsTriple(Boolean reversed, Integer lower, Integer upper,
                 Integer step) {
        this.reversed = reversed;
        this.lower = lower;
        this.upper = upper;
        this.step = step;
    }

    @Override
    public Integer getUpper() {
        return upper;
    }

    @Override
    public Boolean isReversed() {
        return this.reversed;
    }

    @Override
    public void setUpper(Integer val) {
        this.upper = val;
    }

    @Override
    public Object copy() {
        BoundsTriple copy = new BoundsTriple(this.reversed, this.lower, this.upper, this.step);
        return copy;
    }

    @Override
    public void setLower(Integer val) {
        this.lower = val;
    }

    @Override
    public void setReversed(Boolean val) {
        this.reversed = val;
    }

    @Override
    public void setStep(Integer val) {
        this.step = val;
    }

    /**
     * Only Boolean.TRUE flips the sign; a null or false flag keeps values as they are, and null
     * fields stay null. Example: reversed=true, lower=5, upper=30, step=null gives
     * ofHoursMinutesSeconds(-5, -30, null).
     */
    public Offset toRange() {
        int sign = 1;
        if (Intrinsics.areEqual(this.reversed, Boolean.TRUE)) {
            sign = -1;
        }

        Integer lowerSigned = this.lower != null ? this.lower.intValue() * sign : null;
        Integer upperSigned = this.upper != null ? this.upper.intValue() * sign : null;
        Integer stepSigned = this.step != null ? this.step.intValue() * sign : null;
        return ZoneOffsets.ofHoursMinutesSeconds(lowerSigned, upperSigned, stepSigned);
    }

    public boolean equals(Object other) {
        return other instanceof BoundsTriple
                && Intrinsics.areEqual(
                        this.reversed, ((BoundsTriple) other).reversed)
                && Intrinsics.areEqual(this.lower, ((BoundsTriple) other).lower)
                && Intrinsics.areEqual(this.upper, ((BoundsTriple) other).upper)
                && Intrinsics.areEqual(this.step, ((BoundsTriple) other).step);
    }

    @Override
    public Integer getLower() {
        return lower;
    }

    @Override
    public int hashCode() {
        // Field hashes are summed, so the result does not depend on field order, and a null adds
        // zero; equal objects still hash equally.
        int result = this.reversed != null ? this.reversed.hashCode() : 0;
        result += this.lower != null ? this.lower.hashCode() : 0;
        result += this.upper != null ? this.upper.hashCode() : 0;
        result += this.step != null ? this.step.hashCode() : 0;
        return result;
    }

    public String toString() {
        // Renders the sign, lower, upper and step joined by colons, using a space for a null flag
        // and ?? for a null number; e.g. true, 5, 30, null gives -5:30:??.
        String text =
                "" + (reversed != null ?
                        (this.reversed.booleanValue() ? "-" : "+") : " ") + (this.lower == null ? "??" : this.lower) +
                        ':' + (this.upper == null ? "??" : this.upper) + ':' +
                        (this.step == null ? "??" : this.step);
        return text;
    }

    @Override
    public Integer getStep() {
        return step;
    }
}
