/*
 * Builds a fixed, ordered array of renderers that all share one Handler. Every call creates them
 * in the same order: an audio renderer, a video renderer backed by a sink factory, a text
 * renderer, two metadata renderers on the handler's looper, a no-op renderer and an extra renderer
 * of default size. The audio and video renderers also share the single SharedPool created with the
 * factory, so renderers from repeated calls share it too.
 */
package app.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class RendererFactory2 {
    public final Context context;
    public final SharedPool sharedPool;

    public RendererFactory2(Context context) {
        this.context = context;
        this.sharedPool = new SharedPool(context);
    }

    /**
     * handler must not be null: its looper is read for the text and metadata renderers, even
     * though the audio builder's check would accept a null handler paired with a null callback.
     */
    public final Renderer[] createRenderers(Handler handler, RendererCallback overflowErrorCallback, RendererCallback wrapperDataCallback, RendererCallback wrapperErrorCallback, RendererCallback metadataCallback) {
        ArrayList<Renderer> rendererList = new ArrayList<>();

        RendererBuilder audioBuilder = new RendererBuilder(this.context);
        audioBuilder.bufferPool = this.sharedPool;
        audioBuilder.timeoutMs = 5000L;
        audioBuilder.handler = handler;
        audioBuilder.callback = overflowErrorCallback;
        audioBuilder.limit = 50;
        // A fresh builder passes this check. Setting built afterwards makes any second build of
        // the same builder fail it.
        StateChecks.checkState(!audioBuilder.built);
        Handler builderHandler = audioBuilder.handler;
        // Handler and callback must be set together or not at all.
        StateChecks.checkState(builderHandler == null && audioBuilder.callback == null
                || builderHandler != null && audioBuilder.callback != null);
        audioBuilder.built = true;
        rendererList.add(new AudioRenderer(audioBuilder));

        SinkBuilder outputBuilder = new SinkBuilder(this.context);
        StateChecks.checkState(!outputBuilder.built);
        outputBuilder.built = true;
        // Only parts left null are defaulted: an empty processor chain and a new AnimationHost2
        // bound to the factory's context.
        if (outputBuilder.processorChain == null) {
            outputBuilder.processorChain = new ProcessorChain(new SignalProcessor[0]);
        }
        if (outputBuilder.host == null) {
            outputBuilder.host = new AnimationHost2(this.context);
        }
        SinkFactory sinkFactory = new SinkFactory(outputBuilder);
        rendererList.add(new VideoRenderer(this.context, this.sharedPool, handler, wrapperDataCallback, sinkFactory));

        rendererList.add(new TextRenderer(wrapperErrorCallback, handler.getLooper()));

        Looper metadataLooper = handler.getLooper();
        rendererList.add(new MetadataRenderer(metadataCallback, metadataLooper));
        // Both metadata renderers receive the same callback and the same looper.
        rendererList.add(new MetadataRenderer(metadataCallback, metadataLooper));

        rendererList.add(new NoOpRenderer());
        rendererList.add(new ExtraRenderer(Defaults4.DEFAULT_SIZE));

        return (Renderer[]) rendererList.toArray(new Renderer[0]);
    }

}
