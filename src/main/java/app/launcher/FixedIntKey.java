/*
 * A key whose instances all carry keyId 2, so any two instances are equal and share the one hash
 * code that DialogActions.decrementNonZero derives from that id.
 */
package app.launcher;

public final class FixedIntKey extends NumericBase {
    public final int keyId;
    public FixedIntKey() {
        super(KeyTypes.DEFAULT, 2, null);
        this.keyId = 2;
    }

    @Override
    public final int hashCode() {
        return DialogActions.decrementNonZero(keyId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedIntKey) {
            int actualId = ((FixedIntKey) obj).keyId;
            if (keyId == actualId) {
                return true;
            }
        }

        return false;
    }
}
