/*
 * Base64 encoder over a 64-symbol alphabet with '=' padding: encodeChunks turns each full
 * three-byte group into four symbols and hands a trailing one or two bytes to encodeRemainder.
 */
package app.launcher;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {

    public Base64Encoder(String name, String alphabet) {
        super(new AlphabetTable(name, alphabet.toCharArray()),
                Character.valueOf('='));
        // The length is checked after super because Java needs the super call first; an alphabet
        // of any other length throws.
        if (alphabet.length() != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void encodeChunks(StringBuilder buff, byte[] bytes, int len) throws IOException {
        IndexChecks.checkBounds(0, len, bytes.length);
        int index = 0;
        // every three input bytes become four symbols
        for (int remaining = len; remaining >= 3; remaining -= 3) {
            int first = (bytes[index] & 0xff) << 16;
            // Example: the bytes 0x4D 0x61 0x6E combine to 0x4D616E, whose 6-bit groups are 19,
            // 22, 5 and 46, the symbol indices.
            int combined = first |
                    (bytes[index + 1] & 0xff) << 8 |
                    (bytes[index + 2] & 0xff);
            AlphabetTable t = table;
            buff.append(t.symbols[combined >>> 18]);
            buff.append(t.symbols[(combined >>> 12) & 0x3f]);
            buff.append(t.symbols[(combined >>> 6) & 0x3f]);
            buff.append(t.symbols[combined & 0x3f]);
            index += 3;
        }
        if (index < len) {
            encodeRemainder(buff, bytes, index, len - index);
        }
    }

}
