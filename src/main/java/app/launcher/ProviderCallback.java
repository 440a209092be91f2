package app.launcher;

import android.content.Context;

/**
 * What an ItemProvider gets when ListenerRegistry asks it for a card: the context, the listener
 * entry the card is for (and its event), and the host that builds the card.
 */
public final class ProviderCallback {
    public final Context context;
    public final ListenerEntry entry;
    public final BatchEvent event;
    public final Ads ads;

    // The last two arguments are not read by any provider.
    public ProviderCallback(Context context, ListenerEntry entry, Ads ads, int unusedFlags, boolean unusedMarker) {
        this.context = context;
        this.entry = entry;
        this.event = entry.event;
        this.ads = ads;
    }
}
