package app.launcher;

/**
 * Told when the home list's top offset changes (registered on the scroll state's dispatcher).
 */
public interface ScrollOffsetListener {
    void onOffsetChanged(SearchContext scrollState);
}
