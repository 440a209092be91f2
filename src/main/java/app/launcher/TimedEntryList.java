/*
 * Holds an array of ColorSource entries paired with a presentation time in microseconds, and
 * compares and hashes by value. Constructors given no time store the sentinel
 * -9223372036854775807L, which toString leaves out of its text. plus returns a new list, keeping
 * the time, and leaves this one unchanged.
 */
package app.launcher;

import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.Arrays;

public final class TimedEntryList {
    public final ColorSource[] entries;
    public final long presentationTimeUs;

    public TimedEntryList(long presentationTimeUs, ColorSource... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntryList(ColorSource... entries) {
        // Uses the same sentinel value that toString checks for when it omits the time.
        this(-9223372036854775807L, entries);
    }

    public final TimedEntryList plus(ColorSource... elements) {
        if (elements.length == 0) {
            // Appending nothing changes neither field, so the same instance can be returned.
            return this;
        } else {
            int sdkInt = Platform.SDK_INT;
            ColorSource[] listOfColorSource = this.entries;
            int sizeOriginal = listOfColorSource.length;
            int sizeAppended = elements.length;
            // Copying a ColorSource[] keeps its runtime type, so the cast below succeeds. For
            // example, 2 entries plus 3 elements gives a length-5 array with the new elements at
            // indices 2 to 4.
            Object[] combined = Arrays.copyOf(listOfColorSource, sizeOriginal + sizeAppended);
            System.arraycopy(elements, 0, combined, sizeOriginal, sizeAppended);
            return new TimedEntryList(presentationTimeUs, (ColorSource[]) combined);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class thisClass = this.getClass();
            Class otherClass = other.getClass();
            if (thisClass == otherClass) {
                TimedEntryList that = (TimedEntryList) other;
                // Compares entries element by element, so lists built from separate arrays with
                // equal contents and the same time are equal.
                if (Arrays.equals(this.entries, that.entries)) {
                    if (this.presentationTimeUs == that.presentationTimeUs) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.entries);
        // Combines both fields that equals checks, which keeps hashCode consistent with equals.
        return result * 31 + Longs.hashCode(presentationTimeUs);
    }

    public TimedEntryList(ArrayList list) {
        // Every element must be a ColorSource, or toArray throws ArrayStoreException; the time
        // stays at the sentinel.
        this((ColorSource[]) list.toArray(new ColorSource[0]));
    }

    @Override
    public final String toString() {
        String prefix = "entries=" + Arrays.toString(this.entries);
        long timeUs = this.presentationTimeUs;
        String suffix;
        if (timeUs == -9223372036854775807L) {
            suffix = "";
        } else {
            suffix = ", presentationTimeUs=" + timeUs;
        }

        return prefix + suffix;
    }
}
