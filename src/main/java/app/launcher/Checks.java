package app.launcher;

/**
 * Readable forms of a stored purchase's flag bits, as PurchaseManager sets them.
 */
public final class Checks {
    private static final int[] FLAG_BITS = {0x01, 0x02, 0x08, 0x40, 0x80, 0x200, 0x400};
    private static final String[] FLAG_NAMES = {
        "PURCHASED", "ACKNOWLEDGED", "VOIDED", "AUTO_RENEWING", "TEST", "PAST_ACTIVE_PERIOD", "PENDING_REFRESH"
    };

    private Checks() {
    }

    // Names each set bit in ascending order, joined by '|'; bits without a name are written in hex.
    // For example 0x43 gives "PURCHASED|ACKNOWLEDGED|AUTO_RENEWING", and 0 gives "0".
    public static String describeFlags(int flags) {
        if (flags == 0) {
            return "0";
        }
        StringBuilder builder = new StringBuilder();
        int remaining = flags;
        for (int i = 0; i < FLAG_BITS.length; i++) {
            if ((flags & FLAG_BITS[i]) != 0) {
                if (builder.length() > 0) builder.append('|');
                builder.append(FLAG_NAMES[i]);
                remaining &= ~FLAG_BITS[i];
            }
        }
        for (int bit = 1; bit != 0; bit <<= 1) {
            if ((remaining & bit) != 0) {
                if (builder.length() > 0) builder.append('|');
                builder.append("0x").append(Integer.toHexString(bit));
            }
        }
        return builder.toString();
    }
}
