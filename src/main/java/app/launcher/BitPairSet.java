/*
 * Builds two parallel buffers from long arrays that must have equal length, or checkArgument
 * throws IllegalArgumentException, so that index i of leftSet pairs with index i of rightSet.
 */
package app.launcher;

import androidx.core.util.Preconditions;

public final class BitPairSet implements PlaceholderMarker {
    public final JsonBuffer leftSet;
    public final JsonBuffer rightSet;

    public BitPairSet(long[] left, long[] right) {
        Preconditions.checkArgument(left.length == right.length);
        int length = right.length;
        // Only right[0] decides whether to add the extra entry. For left {5,9} and right {3,8},
        // both buffers receive 0 first, giving 0,5,9 and 0,3,8.
        if (length <= 0 || right[0] <= 0) {
            this.leftSet = new JsonBuffer(length, 7);
            this.rightSet = new JsonBuffer(length, 7);
        } else {
            // a leading zero entry is added when the first value is positive
            JsonBuffer leftBuffer = new JsonBuffer(length + 1, 7);
            this.leftSet = leftBuffer;
            JsonBuffer rightBuffer = new JsonBuffer(length + 1, 7);
            this.rightSet = rightBuffer;
            leftBuffer.add(0L);
            rightBuffer.add(0L);
        }
        this.leftSet.addAll(left);
        this.rightSet.addAll(right);
    }
}
