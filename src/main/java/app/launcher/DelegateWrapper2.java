/*
 * Final subclass that passes its delegate target straight to BaseDelegateWrapper and adds nothing.
 */
package app.launcher;

public final class DelegateWrapper2 extends BaseDelegateWrapper {
    public DelegateWrapper2(final DelegateTarget delegate) {
        super(delegate);
    }
}
