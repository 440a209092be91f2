/*
 * Every observer is wrapped in a OneShotObserver before it reaches LiveData, so the registered
 * objects are never the caller's own. Wrappers from observeForever are also kept in a list so that
 * removeObserver can map a caller's observer back to them. The warning fires only if an active
 * observer exists when the new one is added.
 */
package app.launcher;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

// LiveData that warns when more than one observer is registered
public final class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Holds only wrappers made by observeForever; observe passes its wrapper straight to LiveData
     * without recording it here.
     */
    public final ArrayList<OneShotObserver> wrappers = new ArrayList(2);

    @Override
    public final void observe(LifecycleOwner provider, Observer observer) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(provider, new OneShotObserver(this, observer));
    }

    @Override
    public final void observeForever(Observer observer) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }
        final OneShotObserver wrapper = new OneShotObserver(this, observer);
        super.observeForever(wrapper);
        wrappers.add(wrapper);
    }

    @Override
    public final void removeObserver(Observer observer) {
        // A wrapper can be handed straight to LiveData, since it is the object that was
        // registered.
        if (observer instanceof OneShotObserver) {
            super.removeObserver(observer);
            return;
        }
        final ArrayList<OneShotObserver> wrappers = this.wrappers;
        ArrayList<OneShotObserver> wrapperList = null;
        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is being iterated; areEqual also accepts null.
        for (Object _wrapper : wrappers) {
            OneShotObserver wrapper = (OneShotObserver) _wrapper;
            if (Intrinsics.areEqual(wrapper.observer, observer)) {
                if (wrapperList == null) wrapperList = new ArrayList<>();
                wrapperList.add(wrapper);
            }
        }
        // An observer with no matching wrapper is ignored instead of being passed to LiveData.
        if (wrapperList == null || wrapperList.isEmpty()) {
            return;
        }
        // Every wrapper for the same observer goes, including duplicates from repeated
        // observeForever calls.
        wrappers.removeAll(wrapperList);
        for (Object _wrapper : wrapperList) {
            OneShotObserver wrapper = (OneShotObserver) _wrapper;
            super.removeObserver(wrapper);
        }
    }
}
