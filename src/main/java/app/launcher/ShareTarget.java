/*
 * Holds the accounts, constants, error reporter and an item builder together as one set of final
 * references.
 */
package app.launcher;

public final class ShareTarget {
    public final Accounts accounts;
    public final ItemBuilder builder;
    public final ConstantsHolder2 constants;
    public final ErrorReporter reporter;

    /**
     * The fourth parameter, backgroundDispatcher, is stored in the builder field.
     */
    public ShareTarget(Accounts accounts, ConstantsHolder2 constants, ErrorReporter reporter, ItemBuilder backgroundDispatcher) {
        this.accounts = accounts;
        this.constants = constants;
        this.reporter = reporter;
        this.builder = backgroundDispatcher;
    }
}
