package launcher;

import java.nio.ByteBuffer;

/**
 * The header values of a binary category database as BinaryDatabaseParser reads them: the
 * digest length (flags byte at offset 5) and the record count (the int at offset 8).
 */
public final class ParseState {
    // The file signature. The served files' real value is not in the code; this one is chosen here,
    // and a database file made for this parser must start with it.
    public static final byte[] MAGIC = {'A', 'C', 'D', 'B'};

    public final ByteBuffer buffer;
    public final IntValue header = new IntValue();
    public final LongValue trailer = new LongValue();

    public ParseState(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** Digest bytes per record; each record adds one category byte. */
    public final int entryCount() {
        return this.header.value;
    }

    /** Number of records in the table. */
    public final long recordSize() {
        return this.trailer.value;
    }

    public static final class IntValue {
        public int value;
    }

    public static final class LongValue {
        public long value;
    }
}
