/*
 * Handles one extra-field record at a time, given its header id and data size, reading from the
 * shared BufferedSource. For header 1 it checks the record, then puts 64-bit values into the size
 * and offset holders. For header 10 it passes the record body to NtfsAttributeReader, which fills
 * the time refs. Other ids read nothing here. Results go back to the caller only through the Ref
 * and BackoffState objects given to the constructor.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okio.BufferedSource;

public final class Zip64ExtraParser implements Function2 {
    public final Ref.BooleanRef flags;
    public final long minLength;
    public final BackoffState compressedSize;
    public final BufferedSource input;
    public final BackoffState uncompressedSize;
    public final BackoffState offset;
    public final Ref.ObjectRef mtime;
    public final Ref.ObjectRef atime;
    public final Ref.ObjectRef ctime;

    public Zip64ExtraParser(Ref.BooleanRef flags, long minLength, BackoffState compressedSize, BufferedSource input, BackoffState uncompressedSize, BackoffState offset, Ref.ObjectRef mtime, Ref.ObjectRef atime, Ref.ObjectRef ctime) {

        this.flags = flags;
        this.minLength = minLength;
        this.compressedSize = compressedSize;
        this.input = input;
        this.uncompressedSize = uncompressedSize;
        this.offset = offset;
        this.mtime = mtime;
        this.atime = atime;
        this.ctime = ctime;
    }

    // Header id 1 is the ZIP64 extra field, 10 the NTFS extra field.
    @Override
    public final Object invoke(Object headerIdValue, Object dataSizeValue) {
        try {
            // Both arguments arrive boxed. A null or a value of the wrong type fails here, and the
            // error is rethrown below.
            int headerId = (Integer) headerIdValue;
            long dataSize = (Long) dataSizeValue;
            BufferedSource input = this.input;
            switch(headerId) {
                case 1:
                    // The flag is shared across calls, so a second ZIP64 record in the same extra
                    // field is rejected.
                    if (this.flags.element) {
                        throw new IOException("bad zip: zip64 extra repeated");
                    }

                    this.flags.element = true;
                    // The length is checked before any read, so a short record never causes a
                    // partial read.
                    if (dataSize < this.minLength) {
                        throw new IOException("bad zip: zip64 extra too short");
                    }

                    BackoffState ref = this.compressedSize;
                    long current = ref.long0;
                    long value;
                    // 4294967295 is 2^32−1, the largest unsigned 32-bit value. Only then is the
                    // 8-byte little-endian value read. For example, a compressed size of 1000 is
                    // kept and no bytes are read.
                    if (current == 4294967295L) {
                        value = input.readLongLe();
                    } else {
                        value = current;
                    }

                    ref.long0 = value;
                    ref = this.uncompressedSize;
                    current = ref.long0;
                    // The reads must stay in this order, compressed size, uncompressed size, then
                    // offset, because each one consumes the next bytes from the source.
                    if (current == 4294967295L) {
                        value = input.readLongLe();
                    } else {
                        value = 0L;
                    }

                    ref.long0 = value;
                    ref = this.offset;
                    current = ref.long0;
                    if (current == 4294967295L) {
                        value = input.readLongLe();
                    } else {
                        value = 0L;
                    }

                    ref.long0 = value;
                    break;
                case 10:
                    // After 4 bytes are skipped, the rest of the record is handed on. For example,
                    // a data size of 36 passes 32 bytes to NtfsAttributeReader.
                    if (dataSize >= (long)4) {
                        input.skip((long)4);
                        JobFactory.processExtra(input, (int)(dataSize - (long)4), new NtfsAttributeReader(this.mtime, input, this.atime, this.ctime));
                    } else {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so an IOException passes through rethrow
            // unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
