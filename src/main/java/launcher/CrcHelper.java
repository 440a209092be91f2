package launcher;

import java.nio.ByteBuffer;
import java.util.zip.CRC32;

/**
 * CRC32.update(ByteBuffer) exists from API 26 on; kept apart so older devices never load the call.
 */
public final class CrcHelper {
    private CrcHelper() {
    }

    public static void update(CRC32 crc, ByteBuffer buffer) {
        crc.update(buffer);
    }
}
