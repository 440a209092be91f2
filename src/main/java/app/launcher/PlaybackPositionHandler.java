/*
 * Receives position updates as handler messages and applies them to a PlayerImpl, having
 * registered with a Clock on construction. A message with what 0 carries a 64-bit position split
 * across arg1 and arg2. updatePosition acts only while this handler is the player's
 * positionHandler and a renderer exists; each applied update sets playback state 3, counts a frame
 * and renders to the position. Entering state 3 with a surface set posts a SurfaceRenderedEvent.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackPositionHandler implements Handler.Callback
{
    public final PlayerImpl player;
    public final Handler handler;

    public PlaybackPositionHandler(PlayerImpl player,Clock clock)
    {
        this.player=player;
        handler=ThreadDefaults.createHandler(this);
        clock.register(this,handler);
    }

    public final void updatePosition(long j)
    {
        PlayerImpl player=this.player;
        // Updates reaching a handler the player no longer points to are ignored.
        boolean z=this==player.positionHandler;
        Renderer renderer=player.renderer;
        if(z&&renderer!=null)
        {
            EventDispatcher eventDispatcher=player.dispatcher;
            // Long.MAX_VALUE marks the end: it sets ended and returns without rendering.
            if(j==Long.MAX_VALUE)
            {
                player.ended=true;
                return;
            }
            try
            {
                player.applyPosition(j);
                PlaybackSpeed playbackSpeed=player.speed;
                boolean equals=playbackSpeed.equals(PlaybackSpeed.DEFAULT);
                boolean z2=false;
                // A speed event fires only for a non-default speed that differs from the last one
                // sent.
                if(!equals&&!playbackSpeed.equals(player.lastSpeed))
                {
                    player.lastSpeed=playbackSpeed;
                    eventDispatcher.dispatchPlaybackSpeed(playbackSpeed);
                }
                player.frameCounter.count++;
                PlayerState state=player.state;
                // z2 is true only when the state moves into 3, so the surface event below fires on
                // that transition, not on every update.
                if(state.playbackState!=3) z2=true;
                state.playbackState=3;
                state.timeline.getClass();
                state.updateTimeMs=ThreadDefaults.convertTime(SystemClock.elapsedRealtime());
                if(z2)
                {
                    Surface surface=player.surface;
                    if(surface!=null)
                    {
                        Handler dispatchHandler=eventDispatcher.handler;
                        if(dispatchHandler!=null)
                        {
                            dispatchHandler.post(new SurfaceRenderedEvent(eventDispatcher,surface,SystemClock.elapsedRealtime()));
                        }
                        player.renderedFirstFrame=true;
                    }
                }
                player.renderTo(j);
            }
            catch(ExoPlaybackException e)
            {
                // A failure from applyPosition or renderTo is stored on the player instead of
                // leaving the handler.
                player.playbackException=e;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        if(message.what!=0) return false;
        // arg1 supplies the high 32 bits and arg2 the low; masking stops sign extension, so arg1 1
        // and arg2 -1 give 0x1FFFFFFFF.
        updatePosition((message.arg1&4294967295L)<<32|4294967295L&message.arg2);
        return true;
    }
}
