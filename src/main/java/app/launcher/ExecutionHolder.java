/*
 * Holds a single SearchEditText reference, which is set once in the constructor and never
 * reassigned.
 */
package app.launcher;

public final class ExecutionHolder {
    public final SearchEditText execution;

    public ExecutionHolder(SearchEditText searchEditText) {
        this.execution = searchEditText;
    }
}
