/*
 * Account-setting variant holding a single flag for whether all accounts count as one. Equality
 * and hashing depend on that flag alone.
 */
package app.launcher;

public final class MultipleAccounts extends AccountsSetting {
    public final boolean treatAllAccountsAsOne;

    public MultipleAccounts(boolean treatAllAccountsAsOne) {
        this.treatAllAccountsAsOne = treatAllAccountsAsOne;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MultipleAccounts)) return false;
        MultipleAccounts multipleAccounts = (MultipleAccounts) obj;
        return this.treatAllAccountsAsOne == multipleAccounts.treatAllAccountsAsOne;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.treatAllAccountsAsOne ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "MultipleGoogleAccounts(treatAllAccountsAsOne=" + this.treatAllAccountsAsOne + ')';
    }
}
