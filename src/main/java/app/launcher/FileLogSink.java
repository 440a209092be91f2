/*
 * Keeps a size-bounded text log on disk through a QueueFile and can read the whole log back as one
 * string. writeEntry and getSessionId both open the QueueFile lazily into the shared writer field.
 * flush hands the QueueFile to RevealAnimator.close and clears the field, so the next call reopens
 * the file. Each entry becomes one timestamped line, and after every add the oldest entries are
 * removed until at most 65536 bytes are used. IO failures on open, write or read are swallowed, so
 * a failed open silently drops the entry or makes the read return null.
 */
package app.launcher;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class FileLogSink implements SessionWriter {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final File file;
    /**
     * Null until the first successful open, and null again after flush; reads and writes share it.
     */
    public QueueFile writer;

    public FileLogSink(File file) {
        this.file = file;
    }

    @Override
    public final void writeEntry(String str, long j) {
        File file = this.file;
        if (this.writer == null) {
            try {
                this.writer = new QueueFile(file);
            } catch (IOException unused) {
                Objects.toString(file);
            }
        }
        if (this.writer != null) {
            // A null entry is logged as the text "null" rather than failing.
            if (str == null) {
                str = "null";
            }
            try {
                // Keep only the tail of overly long entries.
                if (str.length() > 16384) {
                    // Example: a 20000-char entry keeps its last 16384 chars behind "...", giving
                    // 16387 chars.
                    str = "..." + str.substring(str.length() - 16384);
                }
                // Carriage returns and newlines become spaces so each entry stays on a single line
                // after its timestamp.
                String replaceAll = str.replaceAll("\r", " ").replaceAll("\n", " ");
                QueueFile queueFile = this.writer;
                Locale locale = Locale.US;
                // Locale.US keeps the timestamp in ASCII digits; e.g. j=42 and "hi" give "42 hi"
                // plus the platform line separator, encoded as UTF-8.
                queueFile.add(String.format(locale, "%d %s%n", new Object[]{Long.valueOf(j), replaceAll}).getBytes(utf8Charset));
                // Drop the oldest entries until the log fits in 64 KiB.
                while (!this.writer.isEmpty() && this.writer.usedBytes() > 65536) {
                    this.writer.remove();
                }
            } catch (IOException unused2) {
            }
        }
    }

    @Override
    public final String getSessionId() {
        JsonBuffer jsonBuffer;
        File file = this.file;
        // A missing file yields null, and the file is not created.
        if (file.exists()) {
            if (this.writer == null) {
                try {
                    this.writer = new QueueFile(file);
                } catch (IOException unused) {
                    Objects.toString(file);
                }
            }
            QueueFile queueFile = this.writer;
            if (queueFile != null) {
                int[] iArr = {0};
                // The buffer is sized to the queue's used bytes; iArr is a one-element holder
                // passed to ChunkReader and then handed to JsonBuffer as its first argument.
                byte[] bArr = new byte[queueFile.usedBytes()];
                try {
                    // A read failure is ignored, so whatever the buffer holds at that point is
                    // still wrapped and returned.
                    this.writer.readElements(new ChunkReader(14, bArr, iArr));
                } catch (IOException unused2) {
                }
                jsonBuffer = new JsonBuffer(iArr[0], 10, bArr);
            } else {
                jsonBuffer = null;
            }
        } else {
            jsonBuffer = null;
        }
        byte[] byteArray;
        if (jsonBuffer == null) {
            byteArray = null;
        } else {
            // Only the first count bytes of the data are copied and decoded as UTF-8.
            int count = jsonBuffer.count;
            byteArray = new byte[count];
            System.arraycopy((byte[]) jsonBuffer.data, 0, byteArray, 0, count);
        }
        if (byteArray != null) {
            return new String(byteArray, utf8Charset);
        }
        return null;
    }

    @Override
    public final void flush() {
        // Clearing the field lets the next write or read reopen the file.
        RevealAnimator.close(this.writer);
        this.writer = null;
    }
}
