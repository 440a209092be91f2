package app.launcher;

/**
 * Immutable triple of channel, slot and deadline; the constructor does no validation.
 */
public final class ChannelSlot {

    public final ChannelHandle channel;
    public final int slot;
    public final long deadline;

    public ChannelSlot(ChannelHandle channel, int slot, long deadline) {
        this.channel = channel;
        this.slot = slot;
        this.deadline = deadline;
    }
}
