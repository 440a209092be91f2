/*
 * Parses a flags integer from the leading chars of info and maps flag bits to a syntax code of 1,
 * 2 or 3.
 */
package app.launcher;

public final class ProtoMessageInfo {
    public final MessageType messageType;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(MessageType messageType, String info, Object[] objects) {
        this.messageType = messageType;
        this.info = info;
        this.objects = objects;
        // Empty info throws here; a single char below 0xD800 is the whole flags value.
        char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Leading chars at or above 0xD800 each carry 13 more bits of the flags.
        int shift = 13;
        int value = charAt & 8191;
        int index = 1;
        char next;
        while (true) {
            next = info.charAt(index);
            index++;
            if (next < '\ud800') {
                break;
            }
            value |= (next & 8191) << shift;
            shift += 13;
        }
        // Example: info starting 0xD801 then 0x0002 gives 0x1801 | (2 << 13) = 6145 | 16384 =
        // 22529.
        this.flags = value | (next << shift);
    }

    /**
     * Bit 1 takes precedence: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
     */
    public final int getSyntax() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
