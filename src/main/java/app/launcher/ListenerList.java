package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Registered listeners in registration order. Callers walk the list from last to first, so a
 * listener may remove itself during its callback; items, list and listeners are one list.
 */
public final class ListenerList<T> {

    public final ArrayList<T> items = new ArrayList<>();

    public final ArrayList<T> list = items;

    public final ArrayList<T> listeners = items;

    public final void add(T listener) {
        items.add(listener);
    }

    public final void register(T listener) {
        items.add(listener);
    }

    public final void registerListener(T listener) {
        items.add(listener);
    }

    public final void addListener(T listener) {
        items.add(listener);
    }

    public final void remove(T listener) {
        items.remove(listener);
    }

    public final void removeListener(T listener) {
        items.remove(listener);
    }

    public final void attach(T listener) {
        items.add(listener);
    }

    public final void detach(T listener) {
        items.remove(listener);
    }

    public final void unregister(T listener) {
        items.remove(listener);
    }

    public final void addObserver(T listener) {
        items.add(listener);
    }

    public final void removeObserver(T listener) {
        items.remove(listener);
    }

    public final void dispatch(Function1<? super T, ?> action) {
        for (int i = items.size() - 1; i >= 0; i--) {
            action.invoke(items.get(i));
        }
    }
}
