/*
 * Shared protobuf helpers: a UTF-8 charset, an empty byte array, a null check that throws
 * NullPointerException with a given message, and a long hash. The static block runs once at class
 * load.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.LAWNWeyJ00VjXel2fc9;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static void checkNotNull(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32 by XOR, as Long.hashCode does; for j = 1L << 32
        // the result is 1.
        return (int) (j ^ (j >>> 32));
    }

    static {
        // These lookups throw at class initialization if a charset is unsupported.
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        LAWNWeyJ00VjXel2fc9 decoder = new LAWNWeyJ00VjXel2fc9(EMPTY_BYTES, 0, 0, false);
        try {
            // An InvalidProtocolBufferException here is rethrown as IllegalArgumentException, so
            // class initialization fails instead of going on.
            decoder.HwSUh3ZJA4b19(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
