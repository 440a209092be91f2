/*
 * Immutable holder for a single Goals value set at construction.
 */
package app.launcher;

public final class ValueWrapper {
    public final Goals wrapped;

    public ValueWrapper(Goals wrapped) {
        this.wrapped = wrapped;
    }
}
