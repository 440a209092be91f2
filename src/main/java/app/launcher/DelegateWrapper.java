/*
 * Holds one Groups delegate, set once by the constructor and exposed as final.
 */
package app.launcher;

public final class DelegateWrapper {
    public final Groups delegate;

    public DelegateWrapper(Groups delegate) {
        this.delegate = delegate;
    }
}
