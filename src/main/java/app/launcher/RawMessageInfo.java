/*
 * Wraps a message's default instance, an info string and an object table, decoding a flags integer
 * from the string's leading chars for getFieldKind to classify.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.MessageLite;

public final class RawMessageInfo {
    public final MessageLite descriptor;
    public final String text;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.descriptor = defaultInstance;
        this.text = info;
        this.objects = objects;
        // An empty info string throws here, and a first char below 0xD800 is the whole flags
        // value.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
        } else {
            // Values at or above 0xD800 are spread over several chars, 13 bits each.
            int value = charAt & 8191;
            int shift = 13;
            int index = 1;
            char next;
            while (true) {
                int nextIndex = index + 1;
                next = info.charAt(index);
                if (next < 55296) {
                    break;
                }
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
            // The first char below 0xD800 ends the value as its top bits, so chars 0xE001, 0x0002
            // give 1 | 2<<13 = 16385.
            this.flags = value | next << shift;
        }
    }

    public final int getFieldKind() {
        // Bit 1 is tested first, so it decides the result even when bit 4 is also set.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
