package app.launcher;

import java.util.List;

/**
 * The items that matched a query. Fuzzy results may be narrowed for a longer query that starts
 * with this one (SearchCoroutine).
 */
public final class SearchResults {
    public final String query;
    public final List items;
    public final boolean fuzzy;

    public SearchResults(String query, List items, boolean fuzzy) {
        this.query = query;
        this.items = items;
        this.fuzzy = fuzzy;
    }
}
