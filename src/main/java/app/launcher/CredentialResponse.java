/*
 * Wraps a single Credential2 in an immutable resource field.
 */
package app.launcher;

public final class CredentialResponse {
    public final Credential2 resource;

    public CredentialResponse(Credential2 credential2) {
        this.resource = credential2;
    }
}
