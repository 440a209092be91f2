/*
 * Validates a binary category database held in a ByteBuffer and either wraps its record area in an
 * AppCategoryLookup or returns ResultBox.failure with a BinaryAppCategoryDatabaseException. The
 * 16-byte header is checked first for length, magic and a zero version. Its flags byte and the
 * unsigned word at offset 8 are stored in a ParseState. The ParseState's recordSize() and
 * entryCount() then fix where the CRC32 is stored and how far the record view extends.
 */
package launcher;

import timber.log.Timber;

import android.os.Build;

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.zip.CRC32;
import app.launcher.AppCategoryLookup;
import app.launcher.ResultBox;
import app.launcher.WorkUtils;

public final class BinaryDatabaseParser {
    public static Object parse(ByteBuffer buf) {
        BinaryAppCategoryDatabaseException uninstalledProvider;
        Object invalidationState;
        ParseState db = new ParseState(buf);
        buf.order(ByteOrder.BIG_ENDIAN);
        // Fewer than 16 bytes cannot hold the header; this case and a magic mismatch both yield
        // the same error code.
        if (buf.remaining() < 16) {
            uninstalledProvider = new BinaryAppCategoryDatabaseException(1, 2);
        } else {
            byte[] magic = new byte[4];
            buf.get(magic, 0, 4);
            if (!Arrays.equals(magic, ParseState.MAGIC)) {
                uninstalledProvider = new BinaryAppCategoryDatabaseException(1, 2);
            } else {
                byte versionByte = buf.get();
                if (versionByte != 0) {
                    uninstalledProvider = new BinaryAppCategoryDatabaseException(2, 2);
                } else {
                    byte flags = buf.get();
                    db.header.value = flags & 0xFF;
                    // Skips the two bytes after the flags; the absolute getInt(8) below does not
                    // move the position.
                    buf.position(buf.position() + 2);
                    int checksum = buf.getInt(8);
                    db.trailer.value = checksum & 0xFFFFFFFFL;
                    uninstalledProvider = null;
                }
            }
        }
        if (uninstalledProvider != null) {
            invalidationState = ResultBox.failure(uninstalledProvider);
        } else {
            buf.order(ByteOrder.BIG_ENDIAN);
            // Despite its name this is an offset: the CRC covers everything before it and the
            // stored value sits there. With recordSize 8 and entryCount 3 it is 8 * 4 + 16 = 48,
            // so bytes 0-47 are hashed and bytes 48-51 are compared.
            int checksum = (int) (db.recordSize() * (db.entryCount() + 1) + 16);
            int storedChecksum = buf.getInt(checksum);
            long expectedChecksum = storedChecksum & 0xFFFFFFFFL;
            // A duplicate leaves buf's own position and limit untouched while the CRC reads from
            // byte 0 up to the offset.
            ByteBuffer buf1 = buf.duplicate();
            buf1.position(0);
            buf1.limit(checksum);
            CRC32 crc = new CRC32();
            if (Build.VERSION.SDK_INT >= 26) {
                CrcHelper.update(crc, buf1);
            } else {
                byte[] bArr = new byte[buf1.remaining()];
                buf1.get(bArr);
                crc.update(bArr);
            }

            if (crc.getValue() != expectedChecksum) {
                Timber.Forest featureMarker3 = Timber.Forest;
                featureMarker3.w("Checksum mismatch: expected " + expectedChecksum + ", got " + crc.getValue());
                uninstalledProvider = new BinaryAppCategoryDatabaseException(3, 2);
            } else {
                Timber.d(WorkUtils.concatWithLong("Database checksum verified: ", expectedChecksum));
                uninstalledProvider = null;
            }
            if (uninstalledProvider != null) {
                invalidationState = ResultBox.failure(uninstalledProvider);
            } else {
                buf.position(16);
                // The slice starts at byte 16 and shares buf's content; its limit covers
                // entryCount + 1 records, the same span the CRC checked after the header.
                ByteBuffer itemsBuf = buf.slice();
                itemsBuf.limit((int) (db.recordSize() * (db.entryCount() + 1)));
                invalidationState = new AppCategoryLookup(db.entryCount(), db.recordSize(), itemsBuf);
            }
        }
        return invalidationState;
    }
}
