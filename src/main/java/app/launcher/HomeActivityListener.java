/*
 * Answers every dispatch by sending the loader one DispatchEvent with an empty list, ignoring host
 * and route; clear does nothing.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import dralalio.launcher.ui.HomeActivity;

public final class HomeActivityListener implements CachedFeatures {

    @Override
    public final void dispatch(HomeActivity host, OutcomeCallback route, EventSink loader) {
        DispatchEvent event = new DispatchEvent(EmptyList.INSTANCE);
        loader.accept(event);
    }

    @Override
    public final void clear(EventSink poster) {
    }

}
