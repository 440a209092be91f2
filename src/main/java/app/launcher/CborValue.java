/*
 * Base for decoded values that can be compared and report their encoded size; parseFrom turns raw
 * bytes into a value through CborReader and ObjectUtils.readFrom, and requireType narrows a value
 * to an expected subclass.
 */
package app.launcher;

import com.google.android.gms.internal.fido.zzho;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class CborValue implements Comparable {
    public abstract int computeSize();

    public int getMode() {
        return 0;
    }

    // The type is held in the top three bits of the initial byte.
    public static int getWireType(byte b) {
        // The arithmetic shift sign-extends negative bytes and the mask drops those bits: 0xA0
        // gives 5, 0x63 gives 3.
        return (b >> 5) & 7;
    }

    public static CborValue parseFrom(byte... bytes) {
        // Throws NullPointerException on a null array; the copy keeps later caller changes from
        // affecting parsing.
        bytes.getClass();
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(copy);
        CborReader reader = new CborReader(byteArrayInputStream);
        try {
            return ObjectUtils.readFrom(reader);
        } finally {
            try {
                // Runs whether parsing returns or throws; a failure to close is ignored.
                reader.close();
            } catch (IOException e) {
            }
        }
    }

    public final CborValue requireType(Class cls) throws zzho {
        if (cls.isInstance(this)) {
            return (CborValue) cls.cast(this);
        }
        throw new zzho(WorkUtils.concatFour("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }
}
