package app.launcher;

/**
 * Layout events a scrollbar listens to (registered on the layout-change source's changeListeners):
 * attached, reset, released, and the list's sections or layout changed.
 */
public interface ScrollbarCallbacks {
    void onAttach();

    void onReset();

    void onRelease();

    void onSectionsChanged();
}
