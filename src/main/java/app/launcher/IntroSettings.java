package app.launcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The first-start node of the screen chain: the intro and terms dialog (AppListHost) shows it.
 * It is the one node that back cannot dismiss (ChainNode.isNotIntro).
 */
public abstract class IntroSettings extends ChainNode {
    public boolean termsAccepted;
    public boolean done;

    /** Becomes true when the intro has finished. */
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
    public final LiveData<Boolean> stateLiveData = state;
}
