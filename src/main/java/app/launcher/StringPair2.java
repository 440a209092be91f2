/*
 * Immutable holder for two strings, with a shared DEFAULT CredentialManagerClient built with the
 * argument 25.
 */
package app.launcher;

public final class StringPair2 {

    public static final CredentialManagerClient DEFAULT = new CredentialManagerClient(25);

    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
