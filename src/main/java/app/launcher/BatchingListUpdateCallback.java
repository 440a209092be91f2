/*
 * Coalesces consecutive range notifications into one pending operation before forwarding it to the
 * delegate. The pending operation is held in start, count, payload and state (0 none, 1 removal, 2
 * insertion, 3 change). Each incoming event either widens the pending range, when it is the same
 * kind and touches the range, or flushes it through dispatchPending and becomes the new pending
 * operation. Moves are never batched. The last pending operation reaches the delegate only when
 * dispatchPending is called.
 */
package app.launcher;

public final class BatchingListUpdateCallback implements RangeChangeListener {
    public int count = -1;
    public Object payload = null;
    public final RangeChangeListener delegate;
    public int start = -1;
    public int state = 0;


    public BatchingListUpdateCallback(RangeChangeListener callback) {
        this.delegate = callback;
    }

    @Override
    public final void onRangeRemoved(int position, int changeCount) {
        // A removal merges when its position falls within start..start+count. For example, pending
        // removal at 5 of 2 items, then removal at 6 of 3 gives start 5 and count 5.
        if (this.state == 1 && position >= this.start && position <= this.start + this.count) {
            this.count += changeCount;
            this.start = Math.min(position, this.start);
        } else {
            this.dispatchPending();
            this.start = position;
            this.count = changeCount;
            this.state = 1;
        }

    }

    @Override
    public final void onRangeInserted(int position, int changeCount) {
        // An insertion merges when the pending start lies inside the new inserted span. For
        // example, pending insert at 5 of 2, then insert at 3 of 2 gives start 3 and count 4.
        if (this.state == 2 && this.start >= position && this.start <= position + changeCount) {
            this.count += changeCount;
            this.start = position;
        } else {
            this.dispatchPending();
            this.start = position;
            this.count = changeCount;
            this.state = 2;
        }

    }

    @Override
    public final void onRangeMoved(int fromPosition, int toPosition) {
        this.dispatchPending();
        this.delegate.onRangeMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRangeChanged(int position, int changeCount, Object changePayload) {
        label43:
        {
            if (this.state == 3) {
                int dataEnd = this.start + this.count;
                // A change merges only when the spans overlap or touch and the payload is the same
                // reference (==, not equals). For example, pending start 2 count 3 (end 5), then
                // change at 4 of 4 gives start 2 and count max(5,8)-2 = 6.
                if (position <= dataEnd && position + changeCount >= this.start && this.payload == changePayload) {
                    this.start = Math.min(position, this.start);
                    this.count = Math.max(dataEnd, position + changeCount) - this.start;
                    break label43;
                }
            }

            this.dispatchPending();
            this.start = position;
            this.count = changeCount;
            this.payload = changePayload;
            this.state = 3;
        }

    }

    public final void dispatchPending() {
        if (this.state != 0) {
            switch (this.state) {
                case 1:
                    this.delegate.onRangeRemoved(this.start, this.count);
                    break;
                case 2:
                    this.delegate.onRangeInserted(this.start, this.count);
                    break;
                case 3:
                    this.delegate.onRangeChanged(this.start, this.count, this.payload);
            }

            // Clearing the payload avoids holding a reference after the flush; start and count are
            // overwritten by the next event.
            this.payload = null;
            this.state = 0;
        }
    }
}
