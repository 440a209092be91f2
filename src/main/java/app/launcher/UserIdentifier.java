/*
 * User reference keyed by a string identifier, which alone drives equality, hashing and text.
 */
package app.launcher;

public final class UserIdentifier extends UserReference
{
    public final String identifier;
    
    public UserIdentifier(final String identifier) {
        this.identifier = identifier;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserReference) {
            // Any UserReference argument is cast to UserIdentifier and compared by identifier
            // string.
            return this.identifier.equals(((UserIdentifier)(UserReference)o).identifier);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes, since the XOR constant is the same for all
        // instances.
        return this.identifier.hashCode() ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        return DialogActions.appendTwoStrings(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
