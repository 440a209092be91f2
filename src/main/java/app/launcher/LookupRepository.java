package app.launcher;

/**
 * A search source that offers one result row for a query it accepts (links, private space).
 */
public abstract class LookupRepository {
    public abstract boolean accepts(String query);

    public abstract ItemViewType resolve(String query);
}
