package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * Home screen state shared within the activity scope: whether the home key is locked out (while
 * locked, a home press is ignored) and whether search is showing.
 */
public final class AudioTaskDefault {
    public final MutableLiveData<Boolean> locked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> searchActive = new MutableLiveData<>(Boolean.FALSE);

    public final void releaseLock() {
        this.locked.setValue(Boolean.FALSE);
    }
}
