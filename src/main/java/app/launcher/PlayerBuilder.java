/*
 * Collects the configuration for a media player: providers built from the context and a DASH media
 * source factory, a looper, a clock, and fixed values for buffering, retries and priority. All
 * fields except loadControlProvider and released are final and are assigned once in the
 * constructor.
 */
package app.launcher;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class PlayerBuilder {
    public final Context context;
    public final ContextProvider mediaSourceFactoryProvider;
    public final FactoryProvider trackSelectorProvider;
    public Provider2 loadControlProvider;
    public final ContextProvider bandwidthProvider;
    public final Looper looper;
    public final PlayerClock clock;
    public boolean released;
    public final int retryCount;
    public final boolean pauseAtEndOfMediaItems;
    public final SeekPolicy seekPolicy;
    public final DurationRange bufferDurations;
    public final HandlerFactory handleAudioFocus;
    public final long minBufferMs;
    public final long maxBufferMs;
    public final boolean enabled;
    public final String userAgent;
    public final int priority;
    
    public PlayerBuilder(Context context, DashMediaSource.Factory factory) {
        // The three ContextProvider instances differ only in their second argument (1, 2 and 3),
        // which sets them apart as separate providers.
        ContextProvider provider = new ContextProvider(context, 1);
        FactoryProvider provider3 = new FactoryProvider(19, factory);
        ContextProvider provider4 = new ContextProvider(context, 2);
        ContextProvider provider5 = new ContextProvider(context, 3);
        // Throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        
        this.context = context;
        this.mediaSourceFactoryProvider = provider;
        this.trackSelectorProvider = provider3;
        loadControlProvider = provider4;
        this.bandwidthProvider = provider5;
        
        int i = ThreadDefaults.INSTANCE;
        // Uses the calling thread's looper and falls back to the main looper when the thread has
        // none, so building on a background thread without a looper ties the player to the main
        // thread.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            this.looper = myLooper;
        } else {
            Looper mainLooper = Looper.getMainLooper();
            this.looper = mainLooper;
        }
        this.retryCount = 1;
        this.pauseAtEndOfMediaItems = true;
        this.seekPolicy = SeekPolicy.DEFAULT;
        // Both bounds of bufferDurations come from ThreadDefaults.duration, applied to 20 and to
        // 500.
        long duration = ThreadDefaults.duration(20L);
        long duration2 = ThreadDefaults.duration(500L);
        this.bufferDurations = new DurationRange(duration, duration2);
        this.handleAudioFocus = HandlerFactory.INSTANCE;
        // minBufferMs and maxBufferMs are fixed at 500 and 2000 here, separately from
        // bufferDurations.
        this.minBufferMs = 500L;
        this.maxBufferMs = 2000L;
        this.clock = PlayerClock.DEFAULT;
        this.enabled = true;
        this.userAgent = "";
        this.priority = -1000;
        new PlayerOptions();
    }
}
