/*
 * Immutable holder pairing a media Timeline with an int slot and a long deadline.
 */
package app.launcher;

import androidx.media3.common.Timeline;

public final class ChannelSlot {

    public final Timeline channel;
    public final int slot;
    public final long deadline;

    public ChannelSlot(Timeline channel, int slot, long deadline) {
        this.channel = channel;
        this.slot = slot;
        this.deadline = deadline;
    }
}
