/*
 * Holds one untyped target in out, and each method casts it to the type it needs: an AppHelper for
 * direction checks, a JsonBuffer for numbers and quoted strings, a StringBuilder for
 * comma-separated ints, a SparseBooleanArray for index sets, or a BillingService for events. The
 * constructor used decides which methods can work. firstItem is shared state whose role depends on
 * the use: separator suppression, fallback direction answer, guard for addIndex and build, or a
 * switch that stops billing sends.
 */
package app.launcher;

import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;

public class JsonStringWriter implements ValueWriter2 {
    /**
     * out is null and firstItem true, so isRtl on this instance returns true without scanning.
     */
    public static final JsonStringWriter EMPTY = new JsonStringWriter(null, true, null);

    public Object out;
    public boolean firstItem;

    public JsonStringWriter() {
        out = new SparseBooleanArray();
    }

    public JsonStringWriter(Object o) {
        out = o;
        firstItem = true;
    }

    public JsonStringWriter(String title, boolean firstItem, Exception e) {
        out = e;
        this.firstItem = firstItem;
    }

    public JsonStringWriter(Uri outUri, boolean firstItem, boolean unused) {
        out = outUri;
        this.firstItem = firstItem;
    }

    public JsonStringWriter(AppHelper helper, boolean firstItem) {
        out = helper;
        this.firstItem = firstItem;
    }

    /**
     * Scans at most the first i characters and stops at the first one that settles the state; i
     * outside 0..length throws IllegalArgumentException. Example: "ab" gives LEFT_TO_RIGHT for 'a'
     * and returns false, a Hebrew letter gives RIGHT_TO_LEFT and returns true, and "12" stays at
     * state 2 and returns firstItem.
     */
    public boolean isRtl(int i, CharSequence charSequence) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        if ((AppHelper) out == null) {
            return isFirstItem();
        }
        // 0: right-to-left found, 1: left-to-right found, 2: no strong character yet
        int state = 2;
        for (int index = 0; index < i && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            JsonStringWriter heuristic = TextDirections.DEFAULT;
            // Directionality 0 (LEFT_TO_RIGHT) skips this branch and reaches state 1.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    // The LEFT_TO_RIGHT embedding and override classes also reach state 1, while
                    // the RIGHT_TO_LEFT ones (16, 17) count as right-to-left.
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        if (state != 0) {
            if (state != 1) {
                return isFirstItem();
            }
            return false;
        }
        return true;
    }

    public void writeByte(byte b) {
        ((JsonBuffer) out).append(String.valueOf((long) b));
    }

    public void writeShort(short s) {
        ((JsonBuffer) out).append(String.valueOf((long) s));
    }

    public void writeIntValue(int i) {
        ((JsonBuffer) out).append(String.valueOf((long) i));
    }

    public void writeLong(long value) {
        ((JsonBuffer) out).append(String.valueOf(value));
    }

    public void writeChar(char c) {
        JsonBuffer jsonBuffer = (JsonBuffer) out;
        jsonBuffer.ensureCapacity(jsonBuffer.position, 1);
        char[] chars = (char[]) jsonBuffer.array;
        int i = jsonBuffer.position;
        jsonBuffer.position = i + 1;
        chars[i] = c;
    }

    public void writeRaw(String text) {
        ((JsonBuffer) out).append(text);
    }

    /**
     * Reserves room for the text plus both quotes and copies the text in one block. It rewrites
     * from the first character with a nonzero ESCAPE_MARKERS entry only when one exists. Example:
     * an unescaped 5-char text at position 10 puts quotes at 10 and 16 and leaves position 17.
     */
    public void writeQuoted(String text) {
        JsonBuffer jsonBuffer = (JsonBuffer) out;
        int required = text.length() + 2;
        jsonBuffer.ensureCapacity(jsonBuffer.position, required);
        char[] chars = (char[]) jsonBuffer.array;
        int start = jsonBuffer.position;
        int textStart = start + 1;
        chars[start] = '"';
        int length = text.length();
        text.getChars(0, length, chars, textStart);
        int end = length + textStart;
        for (int pos = textStart; pos < end; pos++) {
            char c = chars[pos];
            byte[] markers = JsonEscapes.ESCAPE_MARKERS;
            if (c < markers.length && markers[c] != 0) {
                // Rewrite the rest of the text, escaping from the first character that needs it
                int textLength = text.length();
                // Each pass reserves two slots and reads the buffer's array again after every
                // ensureCapacity call, so writes go to the current array and not to chars.
                for (int index = pos - textStart; index < textLength; index++) {
                    jsonBuffer.ensureCapacity(pos, 2);
                    char ch = text.charAt(index);
                    byte[] currentMarkers = JsonEscapes.ESCAPE_MARKERS;
                    int next;
                    if (ch < currentMarkers.length) {
                        byte marker = currentMarkers[ch];
                        if (marker != 0) {
                            // Marker 1 takes its replacement from ESCAPE_STRINGS, which may exceed
                            // two chars, so room for its full length is reserved first.
                            if (marker == 1) {
                                String escaped = JsonEscapes.ESCAPE_STRINGS[ch];
                                jsonBuffer.ensureCapacity(pos, escaped.length());
                                char[] target = (char[]) jsonBuffer.array;
                                escaped.getChars(0, escaped.length(), target, pos);
                                pos = jsonBuffer.position = escaped.length() + pos;
                                continue;
                            }
                            // Any other nonzero marker is written as a backslash followed by the
                            // marker byte as a char.
                            char[] target = (char[]) jsonBuffer.array;
                            target[pos] = '\\';
                            target[pos + 1] = (char) marker;
                            pos += 2;
                            jsonBuffer.position = pos;
                            continue;
                        }
                        char[] target = (char[]) jsonBuffer.array;
                        next = pos + 1;
                        target[pos] = ch;
                    } else {
                        char[] target = (char[]) jsonBuffer.array;
                        next = pos + 1;
                        target[pos] = ch;
                    }
                    pos = next;
                }
                jsonBuffer.ensureCapacity(pos, 1);
                ((char[]) jsonBuffer.array)[pos] = '"';
                jsonBuffer.position = pos + 1;
                return;
            }
        }
        chars[end] = '"';
        jsonBuffer.position = end + 1;
    }

    @Override
    public void accept(WriterFrame writerFrame, int i) {
        // The first value is written bare and later ones get a ", " prefix, so accepting 3 then 7
        // yields "3, 7".
        if (firstItem) {
            firstItem = false;
        } else {
            ((StringBuilder) out).append(", ");
        }
        ((StringBuilder) out).append(i);
    }

    public void flush() {
    }

    /**
     * Each entry factory tags its value with a kind code: long 0, boolean 1, string 3.
     */
    public NameValueEntry booleanEntry(String key, boolean z) {
        Object marker = NameValueEntry.NO_VALUE;
        return new NameValueEntry(this, key, Boolean.valueOf(z), 1);
    }

    public NameValueEntry longEntry(String key, long j) {
        Object marker = NameValueEntry.NO_VALUE;
        return new NameValueEntry(this, key, Long.valueOf(j), 0);
    }

    public NameValueEntry stringEntry(String key, String value) {
        Object marker = NameValueEntry.NO_VALUE;
        return new NameValueEntry(this, key, value, 3);
    }

    /**
     * Requires firstItem to be false, which the no-arg constructor leaves by default. It then sets
     * firstItem, so another build or addIndex fails the check until clearFirstItem is called.
     */
    public FlagSet build() {
        Checks.checkState(firstItem ^ true);
        firstItem = true;
        return new FlagSet((SparseBooleanArray) out);
    }

    /**
     * Marks i as true in the array, under the same firstItem precondition as build.
     */
    public void addIndex(int i) {
        Checks.checkState(firstItem ^ true);
        ((SparseBooleanArray) out).append(i, true);
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void close() {
    }

    public void beginObject() {
    }

    public void clearFirstItem() {
        firstItem = false;
    }

    /**
     * With firstItem set the event is never sent: only the log level is read and Log.isLoggable is
     * asked about WARN. Otherwise any Throwable from send is caught here and does not reach the
     * caller.
     */
    public void log(PurchaseEvent purchaseEvent) {
        if (this.firstItem) {
            int level = BillingLog.level;
            Log.isLoggable("BillingLogger", 5);
            return;
        }
        try {
            ((BillingService) this.out).send(new ServiceRequest2(purchaseEvent, ThreadMode.DEFAULT, null), new ResultCallback3(17));
        } catch (Throwable unused) {
            int level = BillingLog.level;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    public JsonStringWriter(int size) {
    }

    public NameValueEntry writeBooleanProperty(String key, boolean z) {
        return booleanEntry(key, z);
    }

    public NameValueEntry writeLongProperty(String key, long j) {
        return longEntry(key, j);
    }
}
