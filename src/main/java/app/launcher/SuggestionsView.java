package app.launcher;

/**
 * The search suggestions list; SuggestionsController asks it to refresh when its sources change.
 */
public interface SuggestionsView {
    void refreshSuggestions();
}
