/*
 * Drives frame output from a queue of frame timestamps: drain takes the head timestamp, lets
 * OutputSink.process return a status for it and acts on that status. renderedKeys maps timestamps
 * to a position handed to the sink, and pendingKeys maps them to a FrameFormat. lastPosition and
 * lastFormat keep the latest values, so only changes are passed on. A format change rebuilds the
 * renderer's LayoutHost and posts a FormatTask to the worker's executor before the frame is
 * rendered.
 */
package app.launcher;

import android.os.SystemClock;

import java.util.NoSuchElementException;

public final class FrameRenderLoop {

    public long lastPosition;
    public final CanvasHolder renderer;
    public final OutputSink outputSink;

    public final ScratchBuffer scratchBuffer;
    public final HomeSpanLookup pendingKeys;
    public final HomeSpanLookup renderedKeys;

    /**
     * Holds pending frame timestamps in FIFO order; drain reads the head entry before dequeuing
     * it.
     */
    public final LongRingQueue queue;
    public long nextWakeTime;
    public FrameFormat lastFormat;

    public FrameRenderLoop(CanvasHolder renderer, OutputSink outputSink) {
        this.renderer = renderer;
        this.outputSink = outputSink;

        scratchBuffer = new ScratchBuffer();
        pendingKeys = new HomeSpanLookup();
        renderedKeys = new HomeSpanLookup();
        LongRingQueue ringQueue = new LongRingQueue();
        // the capacity must be a power of two so that the mask can wrap indices
        int capacity = 16;
        // 16 already has exactly one set bit, so this branch is skipped and capacity stays 16,
        // giving a mask of 15.
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        ringQueue.head = 0;
        ringQueue.size = 0;
        ringQueue.elements = new long[capacity];
        ringQueue.mask = capacity - 1;
        queue = ringQueue;
        nextWakeTime = -9223372036854775807L;
        lastFormat = FrameFormat.DEFAULT;
    }

    public final void drain(long position, long preferredLength) {
        int status;
        do {
            int size = queue.size;
            // An empty queue ends the drain without an error.
            if (size == 0) return;
            if (size == 0) throw new NoSuchElementException();

            long frameTime = ((long[]) queue.elements)[queue.head];

            Long renderedLength = (Long) renderedKeys.get(frameTime);
            OutputSink sink = this.outputSink;

            if (renderedLength != null) {
                // The Long is unboxed and compared by value, so the sink's state is set to 2 only
                // when the mapped position changes.
                if (renderedLength != lastPosition) {
                    lastPosition = renderedLength;
                    sink.setState(2);
                }
            }

            status = sink.process(frameTime, position, preferredLength,
                lastPosition, false, false, scratchBuffer);

            CanvasHolder renderer = this.renderer;
            RenderWorker worker = (RenderWorker) renderer.worker;

            // Status 0 or 1 dequeues the frame, pushes any new format that is not the default, and
            // renders the frame with the current layout.
            if (status == 0 || status == 1) {
                long dequeuedTime = queue.dequeue();

                FrameFormat frameFormat = (FrameFormat) pendingKeys.get(dequeuedTime);
                if (frameFormat != null &&
                    !frameFormat.equals(FrameFormat.DEFAULT) && !frameFormat.equals(lastFormat)) {

                    lastFormat = frameFormat;

                    FormatConfig newFormat = new FormatConfig();
                    newFormat.width = frameFormat.width;
                    newFormat.height = frameFormat.height;
                    newFormat.mimeType = MimeTypeHelper.normalize("video/raw");
                    renderer.layout = new LayoutHost(newFormat);
                    worker.executor.execute(new FormatTask(20, renderer, frameFormat));
                }

                sink.state = 3;
                sink.nextTime = ThreadDefaults.convert(SystemClock.elapsedRealtime());

                LayoutHost layout = (LayoutHost) renderer.layout;
                // If there is no layout yet, rendering uses one built from an empty FormatConfig.
                if (layout == null) {
                    FormatConfig writer = new FormatConfig();
                    layout = new LayoutHost(writer);
                }

                worker.renderer.render(dequeuedTime, System.nanoTime(), layout, null);
                worker.queue.remove();
                throw new ClassCastException();
            }
            // Status 2 or 3 drops the head frame and posts a RenderTask instead of rendering it.
            if (status == 2 || status == 3) {
                queue.dequeue();

                worker.executor.execute(new RenderTask(renderer, 1));
                worker.queue.remove();
                throw new ClassCastException();
            }
        } while (status == 4);
        if (status != 5) {
            throw new IllegalStateException(String.valueOf(status));
        }
    }
}
