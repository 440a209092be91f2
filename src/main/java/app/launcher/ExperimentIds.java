/*
 * Value object for a pair of byte arrays, one clear and one encrypted, compared, hashed and
 * printed by array content rather than by array identity.
 */
package app.launcher;

import java.util.Arrays;

public final class ExperimentIds extends IdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any IdsBase is accepted here; both arrays must match element by element, and a null
        // array equals only another null array.
        if (obj instanceof IdsBase) {
            IdsBase ids = (IdsBase) obj;
            boolean isExperimentIds = ids instanceof ExperimentIds;
            byte[] ownClear = this.clearBlob;
            byte[] cb = isExperimentIds ? ((ExperimentIds) ids).clearBlob : ((ExperimentIds) ids).clearBlob;
            if (Arrays.equals(ownClear, cb)) {
                byte[] ownEncrypted = this.encryptedBlob;
                byte[] eb = isExperimentIds ? ((ExperimentIds) ids).encryptedBlob : ((ExperimentIds) ids).encryptedBlob;
                return Arrays.equals(ownEncrypted, eb);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two content hashes with the odd multiplier 1000003, so swapping the two arrays
        // usually changes the hash, while equal contents always give equal hashes as equals
        // requires.
        int result = 1000003;
        int clearHash = Arrays.hashCode(this.clearBlob);
        return ((clearHash ^ result) * result) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Arrays.toString prints each byte as a signed number, for example [1, -2], and a null
        // array as null.
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
