/*
 * An immutable wrapper that keeps one QuerySpec, set once at construction.
 */
package app.launcher;

public final class QueryHolder {
    public final QuerySpec query;

    public QueryHolder(QuerySpec query) {
        this.query = query;
    }
}
