/*
 * Wraps an observer so that each pending value of SingleEventLiveData is passed on at most once.
 */
package app.launcher;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {

    public final Observer observer;
    public final SingleEventLiveData liveData;

    public OneShotObserver(SingleEventLiveData singleEventLiveData, Observer observer) {
        this.liveData = singleEventLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object result) {
        SingleEventLiveData liveData = this.liveData;
        // compareAndSet lets only the first caller consume a pending event; later calls see false
        // and do nothing.
        if (liveData.pending.compareAndSet(true, false)) {
            boolean hasResult = result != null;
            if (hasResult) {
                this.observer.onChanged(result);
            }
            // After delivery the value is cleared to null. Null values are never forwarded to the
            // wrapped observer.
            liveData.setValue((Object) null);
        }
    }
}
