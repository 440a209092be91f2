/*
 * Receives MediaCodec frame-rendered callbacks and forwards each presentation timestamp to a
 * PlaybackPositionHandler. The kind chosen at construction decides whether the target is cast to
 * VideoPlayer (0) or LoadingController (any other value). On API 30 and later the timestamp goes
 * straight to updatePosition; on older versions it is posted to the handler's message queue
 * instead.
 */
package app.launcher;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final RenderTarget target;
    public final PlaybackPositionHandler positionHandler;

    public FrameRenderedListener(RenderTarget target, PlaybackPositionHandler handler, int kind) {
        this.kind = kind;
        this.target = target;
        this.positionHandler = handler;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (kind) {
            case 0: {
                VideoPlayer owner = (VideoPlayer) this.target;
                PlaybackPositionHandler handler = this.positionHandler;
                // These getClass calls throw a NullPointerException if the target or handler is
                // null.
                owner.getClass();
                handler.getClass();
                if (MathUtils2.SDK_INT >= 30) {
                    handler.updatePosition(presentationTimeUs);
                    return;
                } else {
                    // Older platforms: post the 64-bit timestamp split into two ints
                    Handler messageHandler = handler.handler;
                    // Example: 0x0000000100000002 is sent as arg1 = 1 and arg2 = 2; posting at the
                    // front of the queue lets it be handled ahead of messages already waiting.
                    messageHandler.sendMessageAtFrontOfQueue(Message.obtain(messageHandler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
            }
            default: {
                LoadingController loadingController = (LoadingController) this.target;
                PlaybackPositionHandler handler = this.positionHandler;
                loadingController.getClass();
                handler.getClass();
                if (MathUtils2.SDK_INT >= 30) {
                    handler.updatePosition(presentationTimeUs);
                    return;
                } else {
                    Handler messageHandler = handler.handler;
                    messageHandler.sendMessageAtFrontOfQueue(Message.obtain(messageHandler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
            }
        }
    }
}
