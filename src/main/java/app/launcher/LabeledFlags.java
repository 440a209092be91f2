/*
 * Value pairing a label that may be null with two booleans. It equals only another instance of
 * exactly this class with the same label text and the same two flags.
 */
package app.launcher;

import android.text.TextUtils;

public final class LabeledFlags {

    public final boolean flagA;
    public final boolean flagB;
    public final String label;

    public LabeledFlags(String label, boolean flagA, boolean flagB) {
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != LabeledFlags.class) {
            return false;
        }
        LabeledFlags other = (LabeledFlags) o;
        // TextUtils.equals compares contents and treats two null labels as equal.
        if (!TextUtils.equals(this.label, other.label)) {
            return false;
        }
        if (this.flagA != other.flagA) {
            return false;
        }
        return this.flagB == other.flagB;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. The label's share of
        // the hash comes from HashSupport.stringHash.
        return (HashSupport.stringHash(this.label, 31, 31) + (this.flagA ? 1231 : 1237)) * 31 + (this.flagB ? 1231 : 1237);
    }
}
