/*
 * Holds four values and persists them as a fixed 24-byte binary file. version and flags are
 * written as 4-byte ints, then timestamp and size as 8-byte longs, in that order and big-endian as
 * DataOutputStream writes them. read must consume them in the same order, and bytes past the 24th
 * are ignored. equals and hashCode both use all four fields.
 */
package app.launcher;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class StoredRecord {
    public final int flags;
    public final long size;
    public final long timestamp;
    public final int version;

    public StoredRecord(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static StoredRecord read(File file) throws IOException {
        // try-with-resources closes the stream even when a read throws, for example EOFException
        // on a file shorter than 24 bytes.
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new StoredRecord(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Deletes any existing file first; the boolean result is ignored, and the FileOutputStream
        // below creates the file afresh.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && (other instanceof StoredRecord) && this.flags == ((StoredRecord) other).flags && this.timestamp == ((StoredRecord) other).timestamp && this.version == ((StoredRecord) other).version && this.size == ((StoredRecord) other).size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.size));
    }
}
